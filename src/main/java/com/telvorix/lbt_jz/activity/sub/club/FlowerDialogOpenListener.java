/*
 * Dialog-button handler that starts CopyOfMyFlowerActivity and plays the forward transition
 * through _context cast to BaseBussActivity. Only after both steps does it dismiss the dialog it
 * was given.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

class FlowerDialogOpenListener implements View.OnClickListener {
	
	final MyDynamicActivity activity;
	private final Dialog dialog;
	
	FlowerDialogOpenListener(MyDynamicActivity activity1, Dialog dialog1) {
		activity = activity1;
		dialog = dialog1;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity._context, CopyOfMyFlowerActivity.class);
		activity.startActivity(intent);
		((BaseBussActivity) activity._context).animNext();
		dialog.dismiss();
	}

}
