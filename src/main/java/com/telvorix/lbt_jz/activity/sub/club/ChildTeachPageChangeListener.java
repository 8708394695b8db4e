/*
 * Records the selected teaching tab and starts that tab's fragment loading the first time it is
 * selected. Each fragment must sit in the activity's list at the same index as its pager page.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.activity.fragment.club.ChildTeachWebViewFragment;

class ChildTeachPageChangeListener implements ViewPager.OnPageChangeListener {

	final ChildTeachActivity childTeachActivity;

	ChildTeachPageChangeListener(ChildTeachActivity childteachactivity) {
		childTeachActivity = childteachactivity;
	}

	public void onPageScrollStateChanged(int i) {
	}

	public void onPageScrolled(int i, float f, int j) {
	}

	public void onPageSelected(int i) {
		childTeachActivity.selectedTab = i;
		ChildTeachWebViewFragment webview = (ChildTeachWebViewFragment) childTeachActivity.fragments
				.get(childTeachActivity.selectedTab);
		// Load each tab's page lazily on first selection
		if (!webview.isLoaded()) {
			webview.initServerConfig();
			// Marking the fragment as loaded keeps later selections of the same tab from loading
			// it again.
			webview.setLoaded(true);
		}
	}
}
