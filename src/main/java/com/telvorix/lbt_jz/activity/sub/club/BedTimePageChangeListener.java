/*
 * Keeps the activity's selectedIndex in step with the ViewPager and, when the selected page's
 * fragment has its hasMore flag false, shows loading, starts that fragment's data request and sets
 * the flag to true.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.activity.fragment.club.BedTimeStoryFragment;

class BedTimePageChangeListener implements ViewPager.OnPageChangeListener {

	final BedTimeStoryMasterActivity activity;
	
	BedTimePageChangeListener(BedTimeStoryMasterActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Stored before the lookup, so fragmentList must hold a BedTimeStoryFragment at every page
		// index.
		activity.selectedIndex = position;
		BedTimeStoryFragment _bedTimeStoryFragment = (BedTimeStoryFragment) activity.fragmentList
				.get(activity.selectedIndex);
		if (!_bedTimeStoryFragment.isHasMore()) {
			_bedTimeStoryFragment.showLoading();
			_bedTimeStoryFragment.requestData();
			// With the flag now true, selecting the same page again skips the request.
			_bedTimeStoryFragment.setHasMore(true);
		}
	}

}
