/*
 * Waits for the first page view's layout pass, copies its width into cursorWidth, resets the
 * cursor, then unregisters itself so this runs once.
 */
package com.telvorix.lbt_jz.activity.base;

import android.view.ViewTreeObserver;

class WidthMeasureListener implements
		ViewTreeObserver.OnGlobalLayoutListener {
	final BaseViewPagerActivity activity;

	WidthMeasureListener(BaseViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.cursorWidth = activity.firstView.getWidth();
		activity.resetCursor();
		activity.firstView.getViewTreeObserver().removeGlobalOnLayoutListener(
				this);
	}
}
