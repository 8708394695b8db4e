package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.FinderCollectData;

import okhttp3.az;
import okhttp3.bf;
import okhttp3.h;

class NewMessageCountCallback extends UserCallback {

	final MainSchoolDymnicFragment fragment;
	NewMessageCountCallback(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onResponse(boolean isFromCache, Object t, az call, bf response) {
		this.handleCollectData(isFromCache, (FinderCollectData) t, call, response);
	}

	@Override
	public void onError(boolean isFromCache, h call, bf response, Exception e) {
		super.onError(isFromCache, call, response, e);
	}

	public void handleCollectData(boolean isFromCache, FinderCollectData collectData, az call,
			bf response) {

		if (collectData != null) {
			if (collectData.getRtnCode() == 10000) {
				// Expects the first element to be an Integer count. A null or empty rtnData throws
				// here.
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
