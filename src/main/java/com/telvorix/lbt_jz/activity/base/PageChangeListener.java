/*
 * Forwards ViewPager page selection to the activity's onPageChanged with the new page index;
 * scroll offset and scroll state callbacks are ignored.
 */
package com.telvorix.lbt_jz.activity.base;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class PageChangeListener implements OnPageChangeListener {
	final BaseViewPagerActivity activity;

	PageChangeListener(BaseViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		activity.onPageChanged(arg0);
	}
}
