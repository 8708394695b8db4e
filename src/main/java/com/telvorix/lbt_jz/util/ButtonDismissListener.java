/*
 * Dismisses its dialog on click; it serves as the OK button of showConfirmDialogWithButtons when
 * no listener is given.
 */
package com.telvorix.lbt_jz.util;

import android.app.Dialog;
import android.view.View;

class ButtonDismissListener implements View.OnClickListener {
	private final Dialog dialog;

	ButtonDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
