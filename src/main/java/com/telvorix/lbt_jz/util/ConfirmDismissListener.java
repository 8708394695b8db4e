package com.telvorix.lbt_jz.util;

import android.app.Dialog;
import android.view.View;

/**
 * OK button of showConfirmDialog, showImageDialog and showCheckDialog when no listener is given.
 * It dismisses only.
 */
class ConfirmDismissListener implements View.OnClickListener {
	private final Dialog dialog;

	ConfirmDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
