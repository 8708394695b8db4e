/*
 * Back handler for the join screen. It steps back through the web view's history when history
 * exists and a home URL is set, and otherwise finishes the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.util.StringUtil;

class JoinBackListener implements View.OnClickListener {
	
	final MyJoinActivity activity;
	
	JoinBackListener(MyJoinActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onClick(View v) {
		if (activity.webView.canGoBack() && !StringUtil.isEmpty(activity.homeUrl)) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}

}
