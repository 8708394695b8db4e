/*
 * On each pull-to-refresh, resets the fragment's refreshIndex to 0, then submits the user info
 * request and the student info request in that order.
 */
package com.telvorix.lbt_jz.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class MasterRefreshListener implements OnRefreshListener {
	
	final MainMasterFragment fragment;
	
	MasterRefreshListener(MainMasterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.refreshIndex = 0;
		fragment.requestUserInfo();
		fragment.requestStudentInfo();
	}
	
}
