package com.telvorix.lbt_jz.component.pullrefresh;

/**
 * Callbacks of XListView: onRefresh fires when the header is released past its full height,
 * onLoadMore when the footer is released pulled up more than 50 px.
 */
public interface PullRefreshListener {

	public void onRefresh();

	public void onLoadMore();
}
