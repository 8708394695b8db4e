/*
 * Click listener whose only action is to dismiss the dialog it was constructed with, whatever view
 * was clicked.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

	final MainSchoolDymnicFragment fragment;
	private final Dialog dialog;
	
	DismissDialogClickListener(MainSchoolDymnicFragment fragment, Dialog dialog) {
		this.fragment=fragment;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
