/*
 * Passes each banner page selection to updateIndicator so the matching dot is highlighted; the
 * scroll callbacks do nothing.
 */
package com.telvorix.lbt_jz.activity.fragment;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class MasterPageChangeListener implements OnPageChangeListener {
	
	final MainMasterFragment fragment;
	
	MasterPageChangeListener(MainMasterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		fragment.updateIndicator(arg0);
	}
	
}
