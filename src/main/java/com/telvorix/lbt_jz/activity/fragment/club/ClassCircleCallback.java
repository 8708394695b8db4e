/*
 * Handles the class circle list response for the school dynamics fragment. Both a reply and an
 * error hide loading and stop refreshing. A 10000 reply with entries shows the list. A 10002 reply
 * turns off pull-to-load and shows either the empty layout on the first page or a toast on later
 * pages.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

class ClassCircleCallback extends UserCallback {

	final MainSchoolDymnicFragment fragment;

	ClassCircleCallback(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onResponse(boolean isFromCache, Object t, Request call, Response response) {
		// The untyped result is cast, so the request must have been set up to parse
		// ClassCircleAndroidData or this throws ClassCastException.
		this.handleClassCircleData(isFromCache, (ClassCircleAndroidData) t, call, response);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		super.onError(isFromCache, call, response, e);
		fragment.hideLoading();
		fragment.stopRefreshing();

		DebugLog.log("请求失败");
	}


	public void handleClassCircleData(boolean isFromCache, ClassCircleAndroidData classCircle, Request call,
			Response response) {
		fragment.hideLoading();
		fragment.stopRefreshing();
		if (classCircle != null) {
			if (classCircle.getRtnCode() == 10000) {
				fragment.stopRefreshing();
				// A 10000 reply whose list is null or empty changes nothing beyond the loading
				// state already cleared.
				if (classCircle.getRtnData() != null && !classCircle.getRtnData().isEmpty()) {
					fragment.dynamicListView.setVisibility(View.VISIBLE);
						
					fragment.showDynamicList(classCircle.getRtnData());
				}
			} else if (classCircle.getRtnCode() == 10002) {
				// pageIndex 0 means the very first page came back empty, so the list is swapped
				// for the empty layout; on a later page, 10002 only means nothing more is left to
				// load.
				if (fragment.pageIndex == 0) {
					fragment.scrollView.setPullLoadEnable(false);
					fragment.dynamicListView.setVisibility(View.GONE);
					fragment.emptyLayout.setVisibility(View.VISIBLE);
					fragment.adjustLayoutSize();
				} else {
					fragment.scrollView.setPullLoadEnable(false);
					Context context = fragment.context;
					AppUtil.showShortToast(context, "数据加载完毕");
				}
			}
		}
	}
}
