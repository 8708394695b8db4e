package com.telvorix.lbt_jz.activity.fragment.club;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * Result of RongConnectThread. 10000 clears the failed chat status (101) and loads the friends;
 * any other code keeps status 101 and tells the user, as MainActivity does for its own connect.
 */
class ChatInitErrorHandler extends Handler {
	final MainChatFragment fragment;

	ChatInitErrorHandler(MainChatFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		MainActivity activity = (MainActivity) fragment.context;
		if (msg.what == 10000) {
			activity.setChatStatus(0);
			fragment.setContactRefreshing(false);
		} else {
			activity.setChatStatus(101);
			AppUtil.showShortToast(fragment.context, "聊天系统初始化失败");
		}
	}
}
