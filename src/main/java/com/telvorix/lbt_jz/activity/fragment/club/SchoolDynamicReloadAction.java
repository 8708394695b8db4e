/*
 * RxJava action that reloads the fragment's flower rank on every call; the emitted string is not
 * read.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import rx.functions.Action1;

class SchoolDynamicReloadAction implements Action1<String> {

	final MainSchoolDymnicFragment fragment;
	SchoolDynamicReloadAction(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
		}

	@Override
	public void call(String str) {
		fragment.loadFlowerRank();
	}
}
