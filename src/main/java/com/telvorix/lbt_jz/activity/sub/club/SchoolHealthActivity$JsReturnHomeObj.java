package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * 与js进行交互前端点击返回接口供js调用的类
 */
final class SchoolHealthActivity$JsReturnHomeObj {
	final SchoolHealthActivity activity;

	SchoolHealthActivity$JsReturnHomeObj(SchoolHealthActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void returnHomeOnClick() {
		Handler handler = new Handler(
				activity.getMainLooper());
		handler.post(new ReturnHomeRunnable(this));
	}
}
