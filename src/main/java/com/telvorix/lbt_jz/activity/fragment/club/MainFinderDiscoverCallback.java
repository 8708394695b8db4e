/*
 * Handles the discover list response for the finder fragment. Every reply and every error end
 * loading and finish the refresh. A 10000 reply with entries goes to setDiscoverData, and a 10002
 * reply is treated as no more data.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

class MainFinderDiscoverCallback extends UserCallback {

	final MainFinderFragment fragment;

	MainFinderDiscoverCallback(MainFinderFragment fragment) {
		this.fragment = fragment;
 	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		super.onError(isFromCache, call, response, e);
		fragment.hideLoading();
		fragment.finishRefresh();
	}

	public void handleDiscoverData(boolean isFromCache, DiscoverAndroidData discoverAndroidData, Request call,
			Response response) {
		fragment.hideLoading();
		fragment.finishRefresh();
		if (discoverAndroidData != null) {
			if (discoverAndroidData.getRtnCode() == 10000) {

				// A 10000 reply with a null or empty list leaves the shown data as it was.
				if (discoverAndroidData.getRtnData() != null && !discoverAndroidData.getRtnData().isEmpty()) {
					fragment.setDiscoverData(discoverAndroidData.getRtnData());
				}
			} else if (discoverAndroidData.getRtnCode() == 10002) {
				// Paging here starts at 1, not 0. An empty first page shows the fragment's 10002
				// error view, while an empty later page disables pull-to-load and shows a toast.
				if (fragment.page == 1) {
					fragment.showError(10002);
				} else {
					fragment.scrollView.setPullLoadEnable(false);
					Context context = fragment.context;
					AppUtil.showShortToast(context, "数据加载完毕");
				}
			}

		}
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, Request call, Response response) {
		// The cast requires the request to have been typed as DiscoverAndroidData.
		this.handleDiscoverData(isFromCache, (DiscoverAndroidData) t, call, response);
	}
	
	

}
