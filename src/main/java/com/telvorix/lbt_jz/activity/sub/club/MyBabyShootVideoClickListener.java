/*
 * Handles the shooting screen's masks. The bottom switch opens the mode dialog, the top mask plays
 * the recorded video, and the bottom mask returns the video paths and quality to the caller with
 * RESULT_OK.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * 拍摄页面按钮点击监听器
 * @see MyBabyShootVideo
 */
class MyBabyShootVideoClickListener implements View.OnClickListener {

		final MyBabyShootVideo video;

		MyBabyShootVideoClickListener(MyBabyShootVideo video) {
			this.video = video;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.activity_my_baby_shoot_mask_switch_bottom:
					video.showModeDialog(new MyBabyShootModeItemClickListener(this));
					break;
				case R.id.activity_my_baby_shoot_mask_top:
					Intent intent = new Intent();
					intent.setData(Uri.parse(video.mVideopath));
					intent.setClass(video._context, VideoPlayingActivity.class);
					video.startActivity(intent);
					break;
				case R.id.activity_my_baby_shoot_mask_bottom:
					intent = new Intent();
					Bundle data = new Bundle();
					data.putInt("type", 1);
					data.putString("videoPath", video.mVideopath);
					data.putString("videoThumbPath", video.mTakePictureScreen);
					data.putString("compressPath", video.mCompressPath);
					data.putInt("isChange", video.qualityLevel);
					if (video.countdownText.getText() != null) {
						try {
							String count = video.countdownText.getText().toString();
							// The countdown text ends with s, so dropping the last character
							// leaves the seconds left. For example, a maxDuration of 60 with "45s"
							// shown gives a videoLength of 15.
							count = count.substring(0, count.length() - 1);
							int counted = Integer.parseInt(count);
							data.putInt("videoLength", video.maxDuration - counted);
						} catch (Exception e) {
							// Text that cannot be parsed, such as an empty one, leaves videoLength
							// out of the result.
							e.printStackTrace();
						}
					}
					intent.putExtras(data);
					video.setResult(Activity.RESULT_OK, intent);
					video.finish();
					break;
			}
		}


}
