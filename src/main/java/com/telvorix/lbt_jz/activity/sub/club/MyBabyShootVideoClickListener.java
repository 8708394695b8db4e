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
				case R.id.button_mode:
					video.showModeDialog(new MyBabyShootModeItemClickListener(this));
					break;
				case R.id.button_play:
					Intent intent = new Intent();
					intent.setData(Uri.parse(video.videoPath));
					intent.setClass(video._context, VideoPlayingActivity.class);
					video.startActivity(intent);
					break;
				case R.id.video_complete_button:
					// This returns the recorded, thumbnail and compressed paths plus the quality
					// level to the caller, then closes the shooting screen.
					intent = new Intent();
					Bundle data = new Bundle();
					data.putInt("type", 1);
					data.putString("videoPath", video.videoPath);
					data.putString("videoThumbPath", video.thumbnailPath);
					data.putString("compressPath", video.compressedPath);
					data.putInt("isChange", video.qualityLevel);
					// The countdown text ends in s, such as 12s. With maxDuration 30 the recorded
					// length is 30 - 12 = 18.
					if (video.countdownText.getText() != null) {
						try {
							String count = video.countdownText.getText().toString();
							// This strips the trailing s. A parse failure only leaves out
							// videoLength; the result is still returned.
							count = count.substring(0, count.length() - 1);
							int counted = Integer.parseInt(count);
							data.putInt("videoLength", video.maxDuration - counted);
						} catch (Exception e) {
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
