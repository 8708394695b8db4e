/*
 * Applies a choice from the shooting mode dialog to the video and saves it as CFG_VIDEO_MODE. The
 * dialog is found through the list's tag.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 拍摄模式选择监听器
 * @see MyBabyShootVideo
 */
class MyBabyShootModeItemClickListener implements AdapterView.OnItemClickListener {

		final MyBabyShootVideoClickListener parent;

		MyBabyShootModeItemClickListener(MyBabyShootVideoClickListener parent) {
			this.parent = parent;
		}

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
			AlertDialog dialog = (AlertDialog)adapterView.getTag();
			if (pos == 0) {
				// Mode 0 needs both focusMode and recordMode to be other than -1. Otherwise it
				// shows an unsupported toast and keeps the old mode, and the dialog is closed in
				// both cases.
				if (parent.video.focusMode != -1 && parent.video.recordMode != -1) {
					AppUtil.putInt(parent.video._context, "CFG_VIDEO_MODE", 0);
					parent.video.videoMode = 0;
				} else {
					AppUtil.showShortToast(parent.video._context, "设备不支持该模式");
				}
				dialog.dismiss();
			} else {
				parent.video.videoMode = 1;
				AppUtil.putInt(parent.video._context, "CFG_VIDEO_MODE", 1);
				dialog.dismiss();
			}

		}

	}
