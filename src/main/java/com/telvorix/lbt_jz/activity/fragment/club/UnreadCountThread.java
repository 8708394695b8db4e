package com.telvorix.lbt_jz.activity.fragment.club;

import com.google.gson.JsonParseException;
import com.telvorix.lbt_jz.bean.response.club.FriendChatAndroidData;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.util.GsonUtil;

/**
 * Counts the friend requests waiting for this user's answer (state 2 in the new-friend list) and
 * hands the count to the fragment's UnreadCountHandler as arg1. A failed request counts 0.
 */
class UnreadCountThread extends Thread {
	final ContactFragment fragment;

	UnreadCountThread(ContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		int count = 0;
		if (fragment.serverConfig.findNewFriends(fragment.user.getvLoginNo(), fragment.user.getvLoginPwd(),
				fragment.user.getiCurrStuId() + "", fragment.user.getiEduUnitId() + "", null)) {
			FriendChatAndroidData data;
			try {
				data = GsonUtil.createGson(null).fromJson(
						fragment.serverConfig.getResponse(), FriendChatAndroidData.class);
			} catch (JsonParseException e) {
				data = null;
			}
			if (data != null && data.getRtnData() != null) {
				for (FriendChatBean friend : data.getRtnData()) {
					if (friend.getState() == 2) {
						count++;
					}
				}
			}
		}
		fragment.listener.obtainMessage(0, count, 0).sendToTarget();
	}
}
