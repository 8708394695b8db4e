package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Reloads the roles whenever a value arrives; the string itself is ignored.
 */
class RefreshAction implements rx.a.b<String> {

	final SafetyContactActivity2 activity;

	RefreshAction(SafetyContactActivity2 activity2) {
		this.activity = activity2;
	}

	@Override
	public void a(String t) {
		activity.loadRoles();
	}

}
