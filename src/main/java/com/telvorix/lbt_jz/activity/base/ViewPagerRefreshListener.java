/*
 * Attached to the title search button by BaseViewPagerActivity; each tap calls refresh directly,
 * without first showing the loading overlay.
 */
package com.telvorix.lbt_jz.activity.base;

import android.view.View;

/**
 * 点击刷新请求数据
 * 
 */
class ViewPagerRefreshListener implements View.OnClickListener {

	final BaseViewPagerActivity activity;

	ViewPagerRefreshListener(BaseViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refresh();
	}
}
