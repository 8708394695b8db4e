/*
 * ViewPager whose swiping can be switched off. While disabled, both touch interception and touch
 * handling return false, so gestures pass on to other views instead of turning pages.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BaseViewPager extends ViewPager {

	/** 是否可以滑动 */
	private boolean scrollEnabled = true;

	public BaseViewPager(Context context) {
		super(context);
	}

	public BaseViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Not intercepting leaves the gesture with the child views when scrolling is off.
		if (scrollEnabled == true) {
			return super.onInterceptTouchEvent(event);
		} else {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scrollEnabled == true) {
			return super.onTouchEvent(event);
		} else {
			return false;
		}
	}

	/**
	 * The new value takes effect from the next touch event and does not change the current page.
	 */
	public void setScrollEnabled(boolean enabled) {
		this.scrollEnabled = enabled;
	}

}
