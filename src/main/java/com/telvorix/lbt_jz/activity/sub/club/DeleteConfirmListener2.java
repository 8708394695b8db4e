/*
 * Confirm handler for the delete dialog: it closes the dialog held by the detail activity, shows
 * the progress indicator, then calls deleteContent.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class DeleteConfirmListener2 implements View.OnClickListener {
	
	final DetailActionClickListener parent;
	
	DeleteConfirmListener2(DetailActionClickListener parent1) {
		parent = parent1;
	}

	@Override
	public void onClick(View v) {
		parent.activity.dialog.dismiss();
		parent.activity.progressHud.show();
		parent.activity.deleteContent();
	}

}
