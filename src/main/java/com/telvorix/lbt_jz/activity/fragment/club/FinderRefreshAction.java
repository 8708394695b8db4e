package com.telvorix.lbt_jz.activity.fragment.club;

import rx.functions.Action1;

/**
 * The string argument is ignored; each event reloads the finder tab from its first page.
 */
class FinderRefreshAction implements Action1<String> {
	final MainFinderFragment fragment;

	FinderRefreshAction(MainFinderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(String str) {
		fragment.onRefresh();
	}
}
