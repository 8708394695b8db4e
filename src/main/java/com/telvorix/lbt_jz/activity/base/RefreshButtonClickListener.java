/*
 * Handles retry button taps by calling refreshClick, which shows the loader again and then calls
 * refresh.
 */
package com.telvorix.lbt_jz.activity.base;

import android.view.View;

/**
 * 网络请求失败时，点击重新刷新请求
 * 
 */
public class RefreshButtonClickListener implements View.OnClickListener {
	final BaseBussActivity activity;

	protected RefreshButtonClickListener(BaseBussActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refreshClick(v);
	}
}
