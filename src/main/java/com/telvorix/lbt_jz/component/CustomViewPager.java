/*
 * A ViewPager whose touch handling swallows any exception thrown by the base class and reports
 * that event as neither intercepted nor handled.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
	
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Stays false if the superclass throws, so the event goes on to the children.
		boolean result = false;
		try {
			result = super.onInterceptTouchEvent(ev);
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean result = false;
		try {
			result = super.onTouchEvent(ev);
		} catch (Exception e) {
			
		}
		return result;
	}
}
