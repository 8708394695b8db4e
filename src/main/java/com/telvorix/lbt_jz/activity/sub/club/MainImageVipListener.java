/*
 * Handles the VIP prompt from the main image preview: it opens MyVIPActivity, plays the forward
 * animation and closes the prompt dialog.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.MyVIPActivity;

class MainImageVipListener  implements View.OnClickListener{
	
	MainImageVipListener(MainImageClickListener parent) {
		super();
		this.parent = parent;
	}

	final MainImageClickListener parent ;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent.activity._context, MyVIPActivity.class);
		parent.activity._context.startActivity(intent);
		((BaseBussActivity) parent.activity._context).animNext();
		// The dialog is closed after the new screen is started, through the activity.dialog field
		// set by MainImageClickListener.
		parent.activity.dialog.dismiss();
	}

}
