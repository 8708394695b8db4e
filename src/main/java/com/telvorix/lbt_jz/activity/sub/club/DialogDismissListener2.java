/*
 * Click handler that dismisses the dialog passed in at construction and leaves the activity open.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {
	
	final MyDynamicActivity activity;
	private final Dialog dialog;
	
	DialogDismissListener2(MyDynamicActivity activity1, Dialog dialog1) {
		activity = activity1;
		dialog = dialog1;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
