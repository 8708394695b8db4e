package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.bean.response.club.RongBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

/**
 * Connects the chat client with the token that the user-info upload (task 1001) returned. The
 * outcome goes to the fragment's ChatInitErrorHandler: 10000 when connected, else the failure code.
 */
class RongConnectThread extends Thread {
	final MainChatFragment fragment;
	private final int code;
	private final ArrayList<RongBean> rongUsers;

	RongConnectThread(MainChatFragment fragment, int code, ArrayList<RongBean> rongUsers) {
		this.fragment = fragment;
		this.code = code;
		this.rongUsers = rongUsers;
	}

	@Override
	public void run() {
		if (code != 10000 || rongUsers.isEmpty()) {
			fragment.rongListener.sendEmptyMessage(code == 10000 ? 10002 : code);
			return;
		}
		RongIM.connect(rongUsers.get(0).getToken(), new RongIMClient.ConnectCallback() {
			public void onSuccess(String userId) {
				fragment.rongListener.sendEmptyMessage(10000);
			}

			public void onError(RongIMClient.ErrorCode errorCode) {
				fragment.rongListener.sendEmptyMessage(10003);
			}

			public void onTokenIncorrect() {
				fragment.rongListener.sendEmptyMessage(10003);
			}
		});
	}
}
