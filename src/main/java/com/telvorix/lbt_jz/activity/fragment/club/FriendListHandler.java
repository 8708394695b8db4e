package com.telvorix.lbt_jz.activity.fragment.club;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;

import java.util.List;

/**
 * Shows on the main thread the friend list that FriendListLoadTask passed on (what is the result
 * code, obj the list); any code but 10000 shows the contact list's error state.
 */
class FriendListHandler extends Handler {
	final MainChatFragment fragment;

	FriendListHandler(MainChatFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		if (msg.what == 10000) {
			fragment.contactFragment.refreshFriends((List<FriendChatBean>) msg.obj);
			fragment.setContactsLoaded(true);
		} else {
			fragment.contactFragment.showError(msg.what);
		}
	}
}
