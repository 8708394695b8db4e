package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The chat tab's counterpart of LayoutListener: after the first layout it selects the first tab,
 * shows the indicator and removes itself.
 */
class ChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MainChatFragment fragment;

	ChatLayoutListener(MainChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onGlobalLayout() {
		fragment.tabIndicator.setCurrentTab(0);
		fragment.tabIndicator.setVisibility(View.VISIBLE);
		fragment.tabIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
