package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * 与js进行交互结束接口供js调用的类
 */
final class SchoolHealthActivity$Finish {
	final SchoolHealthActivity activity;

	SchoolHealthActivity$Finish(SchoolHealthActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void moduleClick() {
		Handler handler = new Handler(
				activity.getMainLooper());
		handler.post(new FinishRunnable(this));
	}
}
