/*
 * RxJava action that ignores its string payload and has the fragment update its comment count on
 * each call.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import rx.functions.Action1;

class SchoolDynamicLoadAction implements Action1<String> {

	final MainSchoolDymnicFragment fragment;
	SchoolDynamicLoadAction(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void call(String str) {
		fragment.updateCommentCount();
	}

}
