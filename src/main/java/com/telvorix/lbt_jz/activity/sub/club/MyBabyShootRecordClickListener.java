/*
 * Toggles video recording. A click while recording stops and releases the recorder, locks the
 * camera again and shows the masks. Otherwise it starts recording and a countdown thread, unless
 * an earlier countdown thread is still alive.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 录制点击监听器
 * @see MyBabyShootVideo
 */
class MyBabyShootRecordClickListener implements View.OnClickListener {

		final MyBabyShootVideo video;

		MyBabyShootRecordClickListener(MyBabyShootVideo video) {
			this.video = video;
		}

		@Override
		public void onClick(View v) {
			// A maxDuration of zero or less makes the click do nothing.
			if (video.maxDuration <= 0)
				return;
			try {
				if (video.isRecording == true) {
					video.isRecording = false;
					video.mediaRecorder.stop();
					video.releaseRecorder();
					video.camera.lock();
					video.maskTop.setVisibility(View.VISIBLE);
					video.maskBottom.setVisibility(View.VISIBLE);
				} else {
					if (video.recordStateHelper == null || (video.recordStateHelper != null && !video.recordStateHelper.isAlive())) {
						// The box is made unclickable while starting; the countdown thread makes
						// it clickable again at set loop values.
						video.recordCheckBox.setClickable(false);
						video.maskTop.setVisibility(View.GONE);
						video.maskBottom.setVisibility(View.GONE);
						video.startRecording();
						if (video.mediaRecorder == null) {
							// The start failed: nothing records, so the box and the masks go back.
							video.recordCheckBox.setChecked(false);
							video.recordCheckBox.setClickable(true);
							video.maskTop.setVisibility(View.VISIBLE);
							video.maskBottom.setVisibility(View.VISIBLE);
							return;
						}
						video.isRecording = true;
						video.recordStateHelper = new MyBabyShootCountdownThread(video);
						video.recordStateHelper.start();
					}
				}
			} catch (IllegalStateException e) {
				// An IllegalStateException from the recorder calls shows an unsupported-device
				// toast.
				AppUtil.showShortToast(video._context, "您的设备不支持此操作");
			}
		}
	}
