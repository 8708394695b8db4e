package com.telvorix.lbt_jz.util;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of showConfirmDialog, showImageDialog and showCheckDialog. It uses dismiss, so no
 * cancel listener fires.
 */
class CancelDismissListener implements View.OnClickListener {
	private final Dialog dialog;

	CancelDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
