/*
 * Shows each countdown value sent by the recording timer thread with an s suffix. When the count
 * reaches "0" while the record box is still checked, it clicks the box to stop recording and shows
 * both masks.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 拍摄倒计时消息处理器
 * @see MyBabyShootVideo
 */
class MyBabyShootCountdownHandler extends Handler {

		final MyBabyShootVideo video;

		MyBabyShootCountdownHandler(MyBabyShootVideo video) {
			this.video = video;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				Bundle data = msg.getData();
				String count = data.getString("count");
				video.countdownText.setText(count + "s");
				if (count.equals("0") && video.recordCheckBox.isChecked()) {
					video.recordCheckBox.performClick();
					video.maskTop.setVisibility(View.VISIBLE);
					video.maskBottom.setVisibility(View.VISIBLE);
				}
			}
		}

	}
