package com.telvorix.lbt_jz.component.pullrefresh;

/**
 * Callbacks of XScrollView, fired as those of PullRefreshListener are.
 */
public interface PullRefreshListener2 {

	public void onRefresh();

	public void onLoadMore();
}
