/*
 * WebViewClient for the detail page that keeps the default decision, returning false, so clicked
 * links load inside the same web view.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
	
	final MyDynamicDetailActivity activity;
	
	DetailWebViewClient(MyDynamicDetailActivity activity1) {
		activity = activity1;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}
	
}
