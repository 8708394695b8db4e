/*
 * Holder that only keeps a reference to a detail activity and has no behaviour.
 */
package com.telvorix.lbt_jz.activity.sub.club;

final class DetailActivityHolder {
	
	final MyDynamicDetailActivity activity;
	
	DetailActivityHolder(MyDynamicDetailActivity activity1) {
		activity = activity1;
	}

}
