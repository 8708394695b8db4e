/*
 * An Rx action that ignores its string and restarts the load by calling loadRoles on
 * SafetyContactActivity2.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class RefreshAction implements rx.functions.Action1<String> {

	final SafetyContactActivity2 activity;

	RefreshAction(SafetyContactActivity2 activity2) {
		this.activity = activity2;
	}

	@Override
	public void call(String t) {
		activity.loadRoles();
	}

}
