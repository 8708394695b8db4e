/*
 * Handles each paged response for MyFlowerActivity's flower records. Every outcome closes the
 * loading toast and ends the loading state. A 10000 code with a non-empty list goes to
 * loadFlowers. A 10002 code shows the refresh button when pageNo is 0, or else turns off
 * pull-to-load and shows a toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.MyRedFlowerAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 分页加载
 */
class MyFlowerCallback extends UserCallback {
	
	final MyFlowerActivity activity;
	
	MyFlowerCallback(MyFlowerActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onError(boolean is, okhttp3.Call call, okhttp3.Response response, Exception e) {
		super.onError(is, call, response, e);
		
		// On failure the loading toast and loading state are still cleared, and a later page is requested again next time.
		if (activity.pageNo > 0) {
			// Decrementing only above 0 keeps pageNo from going negative. A failed fetch at pageNo
			// 2 sets it back to 1, while a failure at 0 leaves it at 0.
			activity.pageNo--;
		}
		activity.closeDataToast();
		activity.finishLoading();
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, okhttp3.Request call, okhttp3.Response response) {
		handleMyFlowerData(isFromCache, (MyRedFlowerAndroidData) t, call, response);
	}

	public void handleMyFlowerData(boolean is, MyRedFlowerAndroidData t, okhttp3.Request call, okhttp3.Response response) {
		activity.closeDataToast();
		activity.finishLoading();
		if (t != null) {
			if (t.getRtnCode() == 10000) {
				activity.finishLoading();
				if (t.getRtnData() != null && !t.getRtnData().isEmpty()) {
					activity.loadFlowers(t.getRtnData());
				}
			} else if (t.getRtnCode() == 10002) {
				if (activity.pageNo == 0) {
					activity.showRefreshButton(10002);
				} else {
					activity.scrollView.setPullLoadEnable(false);
					AppUtil.showShortToast(activity._context, "数据加载完毕");
				}
			}
		}
	}

}
