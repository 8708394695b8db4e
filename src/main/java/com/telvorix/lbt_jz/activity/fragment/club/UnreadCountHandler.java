package com.telvorix.lbt_jz.activity.fragment.club;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the count from UnreadCountThread (arg1) as the badge of the contact list, or hides the
 * badge when it is 0.
 */
class UnreadCountHandler extends Handler {
	final MainChatFragment fragment;

	UnreadCountHandler(MainChatFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.arg1 > 0) {
			fragment.contactFragment.showBadge(String.valueOf(msg.arg1));
		} else {
			fragment.contactFragment.hideBadge();
		}
	}
}
