/*
 * Posted by AutoScrollViewPager's handler; each run advances the pager one step through
 * scrollOnce.
 */
package com.telvorix.lbt_jz.component.autoviewpager;

class AutoScrollStep implements Runnable {

	final AutoScrollViewPager pager;

	AutoScrollStep(AutoScrollViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		pager.scrollOnce();
	}
}
