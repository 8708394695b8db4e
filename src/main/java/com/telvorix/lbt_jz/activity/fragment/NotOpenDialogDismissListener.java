/*
 * Dismisses the fragment's shared dialog, reached through the item listener. It is attached when
 * the dialog is first built from the LiveActivity branch.
 */
package com.telvorix.lbt_jz.activity.fragment;

import android.view.View;

class NotOpenDialogDismissListener implements View.OnClickListener {
	
	final MasterItemClickListener itemListener;
	
	NotOpenDialogDismissListener(MasterItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void onClick(View v) {
		itemListener.fragment.dialog.dismiss();
	}
	
}
