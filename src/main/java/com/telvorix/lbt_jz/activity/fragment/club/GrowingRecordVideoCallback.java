/*
 * Turns each reply to a class-video page request into one fragment call, after initServerConfig:
 * 10000 sends the data to onVideosLoaded, 10002 sends null, anything else shows error 10003, and a
 * transport failure shows 10001.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.CVideoAndroidData;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands a page of class videos to the fragment, with the same rules as GrowingRecordPhotoCallback.
 */
class GrowingRecordVideoCallback extends UserCallback {
	final GrowingRecordVideoFragment fragment;

	GrowingRecordVideoCallback(GrowingRecordVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, Request request, Response response) {
		CVideoAndroidData data = (CVideoAndroidData) t;
		// Called on every reply, a null one included, before the return code is checked.
		fragment.initServerConfig();
		if (data != null && data.getRtnCode() == 10000) {
			fragment.onVideosLoaded(data.getRtnData());
		} else if (data != null && data.getRtnCode() == 10002) {
			fragment.onVideosLoaded(null);
		} else {
			fragment.showError(10003);
		}
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		super.onError(isFromCache, call, response, e);
		fragment.initServerConfig();
		fragment.showError(10001);
	}
}
