package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Handler;
import android.webkit.JavascriptInterface;

final class JsReturnHomeObj {

	final WebViewActivity activity;

	JsReturnHomeObj(WebViewActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void returnHomeOnClick() {
		new Handler(activity.getMainLooper()).post(new JsHomeRunnable(this));
	}
}
