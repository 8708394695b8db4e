/*
 * Handles each paged class-circle response for MyDynamicActivity. Every outcome first closes the
 * loading toast and resets the scroll view. A 10000 code with a non-empty list goes to
 * showContent. A 10002 code shows the refresh button on the first page, or turns off pull-to-load
 * on later pages. A null body or any other code only clears the loading state.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 分页加载
 */
class ClassCircleCallback extends UserCallback {
	
	final MyDynamicActivity activity;

	ClassCircleCallback(MyDynamicActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onError(boolean is, okhttp3.Call call, okhttp3.Response response, Exception e) {
		super.onError(is, call, response, e);
		
		activity.closeDataToast();
		activity.resetScroll();
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, okhttp3.Request call, okhttp3.Response response) {
		handleClassCircleData(isFromCache, (ClassCircleAndroidData) t, call, response);
	}

	public void handleClassCircleData(boolean is, ClassCircleAndroidData t, okhttp3.Request call, okhttp3.Response response) {
		activity.closeDataToast();
		activity.resetScroll();
		if (t != null) {
			if (t.getRtnCode() == 10000) {
				activity.resetScroll();
				// With code 10000, a null or empty list leaves the shown content as it is.
				if (t.getRtnData() != null && !t.getRtnData().isEmpty()) {
					activity.showContent(t.getRtnData());
				}
			} else if (t.getRtnCode() == 10002) {
				// The refresh button appears only when pageIndex is 0; at any other page the rows
				// already loaded stay, and only further loading is stopped.
				if (activity.pageIndex == 0) {
					activity.showRefreshButton(10002);
				} else {
					activity.scrollView.setPullLoadEnable(false);
					AppUtil.showShortToast(activity._context, "数据加载完毕");
				}
			}
		}
	}

}
