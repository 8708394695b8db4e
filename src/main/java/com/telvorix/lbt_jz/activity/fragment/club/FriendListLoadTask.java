package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;

import java.util.ArrayList;

/**
 * Runs on the fragment's worker thread: a friend list that came with 10000 replaces the one cached
 * for the current student, then code and list go to the FriendListHandler.
 */
class FriendListLoadTask implements Runnable {
	final MainChatFragment fragment;
	private final int code;
	private final ArrayList<FriendChatBean> friends;

	FriendListLoadTask(MainChatFragment fragment, int code, ArrayList<FriendChatBean> friends) {
		this.fragment = fragment;
		this.code = code;
		this.friends = friends;
	}

	@Override
	public void run() {
		if (code == 10000) {
			int studentId = fragment.loginUser.getiCurrStuId();
			fragment.messageStore.saveFriendChatList(friends, studentId);
		}
		fragment.friendListener.obtainMessage(code, friends).sendToTarget();
	}
}
