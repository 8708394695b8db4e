/*
 * Dismisses its dialog on click; showGuideDialog attaches it to the close image on the last guide
 * page.
 */
package com.telvorix.lbt_jz.util;

import android.app.Dialog;
import android.view.View;

/**
 * 点击后关闭对话框
 * 
 */
class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;

	DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
