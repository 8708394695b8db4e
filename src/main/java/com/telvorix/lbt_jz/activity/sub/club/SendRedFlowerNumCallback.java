/*
 * Callback for the remaining-flower count request. On code 10000 it resets scrolling and stores
 * the first record's surplus count in the activity's flowerCount. It then opens the send-flower
 * dialog for the held view, entry and position. Other codes and failed calls are only logged, and
 * a null body does nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.SendRedFlowerNumData;
import com.telvorix.lbt_jz.util.DebugLog;

/**
 * 剩余小红花结果回调
 */
class SendRedFlowerNumCallback extends UserCallback {
	
	final MyDynamicActivity activity;
	private ClassCircleContentBean bean;
	private View view;
	private int position;
	
	public SendRedFlowerNumCallback(MyDynamicActivity activity1, View view1, ClassCircleContentBean bean1, int position1) {
		activity = activity1;
		view = view1;
		bean = bean1;
		position = position1;
	}
	
	@Override
	public void onError(boolean is, okhttp3.Call call, okhttp3.Response response, Exception e) {
		super.onError(is, call, response, e);
		
		DebugLog.log("请求失败7");
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, okhttp3.Request call, okhttp3.Response response) {
		handleSendRedFlowerNumResult(isFromCache, (SendRedFlowerNumData) t, call, response);
	}
	
	public void handleSendRedFlowerNumResult(boolean is, SendRedFlowerNumData t, okhttp3.Request call, okhttp3.Response response) {
		if (t != null) {
			if (t.getRtnCode() == 10000) {
				activity.resetScroll();
				// Only the first list element is read, so a 10000 body must carry a non-null list
				// with at least one entry or get(0) throws. flowerCount is stored before
				// showSendFlowerDialog is called.
				activity.flowerCount = t.getRtnData().get(0).getSurplusNum();
				DebugLog.log("sendredflowernum: " + activity.flowerCount);
				activity.showSendFlowerDialog(view, bean, position);
			} else {
				DebugLog.log("请求失败8");
			}
		}
	}

}
