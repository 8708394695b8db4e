/*
 * Forwards each selected page index from the ViewPager to the bedtime story activity so it can
 * update its indicator. Scroll progress and scroll state changes are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

/**
 * 睡前故事页面切换监听器
 * @see BedTimeStoryActivity
 */
class BedTimeStoryPageChangeListener implements ViewPager.OnPageChangeListener {

	final BedTimeStoryActivity activity;

	BedTimeStoryPageChangeListener(BedTimeStoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int i) {
		activity.updateIndicator(i);
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
