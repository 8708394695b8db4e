/*
 * Dismisses its dialog on click; showConfirmDialogWithButtons attaches it to the cancel button
 * when bCancel is true.
 */
package com.telvorix.lbt_jz.util;

import android.app.Dialog;
import android.view.View;

class NegativeDismissListener implements View.OnClickListener {
	private final Dialog dialog;

	NegativeDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
