/*
 * Closes the owning activity when its title back button is tapped, then applies the back
 * transition.
 */
package com.telvorix.lbt_jz.activity.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final BaseBussActivity activity;

	BackClickListener(BaseBussActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.animBack();
	}
}
