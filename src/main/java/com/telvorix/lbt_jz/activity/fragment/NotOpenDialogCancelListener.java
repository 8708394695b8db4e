/*
 * Dismisses the fragment's shared dialog, reached through the item listener. It is attached when
 * the dialog is first built from the MonitorActivity branch.
 */
package com.telvorix.lbt_jz.activity.fragment;

import android.view.View;

class NotOpenDialogCancelListener implements View.OnClickListener {
	
	final MasterItemClickListener itemListener;
	
	NotOpenDialogCancelListener(MasterItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void onClick(View v) {
		itemListener.fragment.dialog.dismiss();
	}
	
}
