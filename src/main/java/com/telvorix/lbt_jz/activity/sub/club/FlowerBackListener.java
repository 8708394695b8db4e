/*
 * Back-button handler for the flower screen that simply finishes the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class FlowerBackListener implements View.OnClickListener {
	
	final MyFlowerActivity activity;
	
	FlowerBackListener(MyFlowerActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
