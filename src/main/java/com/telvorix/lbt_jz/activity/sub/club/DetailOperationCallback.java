/*
 * Network callback for an operation started from the detail screen. Every outcome dismisses the
 * progress indicator. Only a 10000 code shows the success toast and closes the activity. A failed
 * call, a null body or any other code shows the failure toast and leaves the screen open.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.util.AppUtil;

class DetailOperationCallback extends UserCallback {
	
	final MyDynamicDetailActivity activity;
	
	DetailOperationCallback(MyDynamicDetailActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onError(boolean is, okhttp3.Call call, okhttp3.Response response, Exception e) {
		super.onError(is, call, response, e);
		
		AppUtil.showShortToast(activity._context, "操作失败");
		activity.progressHud.dismiss();
	}

	@Override
	public void onResponse(boolean isFromCache, Object t, okhttp3.Request call, okhttp3.Response response) {
		handleOperationResult(isFromCache, (AppData) t, call, response);
	}
	
	public void handleOperationResult(boolean is, AppData t, okhttp3.Request call, okhttp3.Response response) {
		// Dismissed before the body is checked, so the indicator does not stay up even when the
		// body is null.
		activity.progressHud.dismiss();
		if (t != null) {
			if (t.getRtnCode() == 10000) {
				//操作成功
				AppUtil.showShortToast(activity._context, "操作成功");
				activity.finish();
			} else {
				AppUtil.showShortToast(activity._context, "操作失败");
			}
		} else {
			AppUtil.showShortToast(activity._context, "操作失败");
		}
	}

}
