/*
 * A single Runnable is posted on a Handler and reposts itself from scrollOnce after each step,
 * which forms the loop. The autoScroll flag and removeCallbacks together stop it.
 */
package com.telvorix.lbt_jz.component.autoviewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that turns to the next page every interval (1.5 s unless set) between
 * startAutoScroll and stopAutoScroll, going back to the first page after the last.
 */
public class AutoScrollViewPager extends ViewPager {

	private final Handler handler = new Handler();
	private final Runnable scrollStep = new AutoScrollStep(this);
	private long interval = 1500;
	private boolean autoScroll;

	public AutoScrollViewPager(Context context) {
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startAutoScroll() {
		autoScroll = true;
		// Removing the step first keeps repeated starts from running two loops at once.
		handler.removeCallbacks(scrollStep);
		handler.postDelayed(scrollStep, interval);
	}

	public void stopAutoScroll() {
		autoScroll = false;
		handler.removeCallbacks(scrollStep);
	}

	public void setInterval(long interval) {
		// A new interval takes effect from the next post, not the one already waiting.
		this.interval = interval;
	}

	void scrollOnce() {
		if (!autoScroll) return;
		PagerAdapter adapter = getAdapter();
		// With zero or one page nothing turns, but the step still reposts itself.
		if (adapter != null && adapter.getCount() > 1) {
			int next = getCurrentItem() + 1;
			setCurrentItem(next < adapter.getCount() ? next : 0, true);
		}
		handler.postDelayed(scrollStep, interval);
	}
}
