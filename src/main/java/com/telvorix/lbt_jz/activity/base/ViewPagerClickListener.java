/*
 * Passes taps on any page view to the activity's abstract doClick, along with the tapped view.
 */
package com.telvorix.lbt_jz.activity.base;

import android.view.View;

class ViewPagerClickListener implements View.OnClickListener {
	final BaseViewPagerActivity activity;

	ViewPagerClickListener(BaseViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.doClick(v);
	}

}
