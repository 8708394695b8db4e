package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * 与js进行交互模块点击接口供js调用的类
 */
final class SchoolHealthActivity$School {
	final SchoolHealthActivity activity;

	SchoolHealthActivity$School(SchoolHealthActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void moduleClick(String name) {
		Handler handler = new Handler(
				activity.getMainLooper());
		handler.post(new TitleUpdateRunnable(this, name));
	}
}
