/*
 * Dialog button listener that finishes the shooting activity whatever button id it is given.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.DialogInterface;

/**
 * 退出拍摄对话框点击监听器
 * @see MyBabyShootVideo
 */
class MyBabyShootExitListener implements DialogInterface.OnClickListener {

		final MyBabyShootVideo video;

		MyBabyShootExitListener(MyBabyShootVideo video) {
			this.video = video;
		}

		@Override
		public void onClick(DialogInterface dialog, int id) {
			video.finish();
		}
	}
