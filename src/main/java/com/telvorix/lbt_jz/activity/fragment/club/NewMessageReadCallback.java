/*
 * Handles the reply to marking new messages as read. On code 10000 it opens the new message web
 * page and hides the unread tip, so the tip stays until the server confirms. A null reply and a
 * network error both show the read-failed toast, while any other code shows a different failure
 * toast.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.NewMessageWebActivity;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.util.AppUtil;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

class NewMessageReadCallback extends UserCallback {

	final MainSchoolDymnicFragment fragment;
	
	NewMessageReadCallback(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onResponse(boolean isFromCache, Object t, Request call, Response response) {
		this.handleReadResult(isFromCache, (AppData) t, call, response);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		super.onError(isFromCache, call, response, e);
		Context context = fragment.context;
		AppUtil.showShortToast(context,
				"设置新消息已读失败");
	}

	public void handleReadResult(boolean isFromCache, AppData appData, Request call, Response response) {

		if (appData != null) {
			// The web page opens only after a confirmed 10000, so a failed mark-as-read keeps the
			// user on the current screen.
			if (appData.getRtnCode() == 10000) {
				Intent intent = new Intent(fragment.context,
						NewMessageWebActivity.class);
				fragment.startActivity(intent);
				fragment.unreadTipView.setVisibility(View.GONE);
			} else {
				Context context = fragment.context;
				AppUtil.showShortToast(context, "删除失败");
			}
		} else {
			Context context = fragment.context;
			AppUtil
					.showShortToast(context,
							"设置新消息已读失败");
		}
	}

}
