package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.CPhotoAndroidData;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands a page of class photos to the fragment. Every reply and every error first ends the
 * refresh; 10000 and 10002 (no more data) go to showPhotos, any other code shows the error.
 */
class GrowingRecordPhotoCallback extends UserCallback {
	final GrowingRecordPhotoFragment fragment;

	GrowingRecordPhotoCallback(GrowingRecordPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, Request request, Response response) {
		CPhotoAndroidData data = (CPhotoAndroidData) t;
		fragment.initServerConfig();
		if (data != null && data.getRtnCode() == 10000) {
			fragment.showPhotos(data.getRtnData());
		} else if (data != null && data.getRtnCode() == 10002) {
			fragment.showPhotos(null);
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
