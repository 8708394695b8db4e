package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.AppData;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

class NewMessageCountCallback extends UserCallback {

	final MainSchoolDymnicFragment fragment;
	NewMessageCountCallback(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onResponse(boolean isFromCache, Object t, Request call, Response response) {
		this.handleCollectData(isFromCache, (AppData) t, call, response);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		super.onError(isFromCache, call, response, e);
	}

	public void handleCollectData(boolean isFromCache, AppData collectData, Request call,
			Response response) {

		if (collectData != null) {
			if (collectData.getRtnCode() == 10000 && collectData.getRtnData() != null && !collectData.getRtnData().isEmpty()) {
				// Expects the first element to be an Integer count. A null or empty rtnData is
				// ignored, like any other code.
				int num = (Integer) collectData.getRtnData().get(0);
				// A positive count shows the tip: 3 gives "3条新消息". Zero or less hides it.
				if (num > 0) {
					fragment.unreadTipView.setVisibility(View.VISIBLE);
					fragment.unreadCountView.setText(num + "条新消息");
				} else {
					fragment.unreadTipView.setVisibility(View.GONE);
				}

			}
		}
	}

}
