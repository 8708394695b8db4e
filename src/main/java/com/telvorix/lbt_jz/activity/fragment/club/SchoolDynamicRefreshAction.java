/*
 * RxJava action that reloads the fragment's dynamic list on every call, ignoring the emitted
 * string.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import rx.functions.Action1;

class SchoolDynamicRefreshAction implements Action1<String> {

	final MainSchoolDymnicFragment fragment;

	SchoolDynamicRefreshAction(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void call(String arg0) {
		fragment.loadDynamicList();
	}

}
