package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * SwipeRefreshLayout that can start a refresh from code, spinner and listener both.
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

	private OnRefreshListener refreshListener;

	public AutoSwipeRefreshLayout(Context context) {
		super(context);
	}

	public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnRefreshListener(OnRefreshListener listener) {
		super.setOnRefreshListener(listener);
		refreshListener = listener;
	}

	/**
	 * Shows the spinner and calls the listener, as a pull by the user would.
	 */
	public void autoRefresh() {
		setRefreshing(true);
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}
}
