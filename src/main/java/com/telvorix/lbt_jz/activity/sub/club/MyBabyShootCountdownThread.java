/*
 * Recording timer thread that counts from maxDuration down to 0, sleeping one second per step and
 * posting the seconds left to orientationHelper. It returns as soon as isRecording is false.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

/**
 * 拍摄计时器线程
 * @see MyBabyShootVideo
 */
class MyBabyShootCountdownThread extends Thread {

		final MyBabyShootVideo video;
		private int remaining;

		MyBabyShootCountdownThread(MyBabyShootVideo video) {
			this.video = video;
			this.remaining = video.maxDuration;
		}

		@Override
		public void run() {
			for (int i = remaining; i >= 0; i--) {
				try {
					Message msg = new Message();
					if (video.isRecording) {
						Thread.sleep(1000);
						// At loop values 54 and 10, the record box is made clickable again after
						// the start click disabled it.
						if (i == 54 || i == 10) {
							video.recordCheckBox.setClickable(true);
						}
						msg.what = 1;
						Bundle data = new Bundle();
						data.putString("count", remaining + "");
						msg.setData(data);
						video.orientationHelper.sendMessage(msg);
						remaining -= 1;
					} else {
						return;
					}
				} catch (InterruptedException e) {

				}
			}
		}

	}
