/*
 * WebChromeClient for the detail page's web view. Progress and title updates are ignored.
 * JavaScript alert, prompt and confirm calls are passed on to the default WebChromeClient
 * handling.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DetailWebChromeClient extends WebChromeClient {
	
	final MyDynamicDetailActivity activity;
	
	DetailWebChromeClient(MyDynamicDetailActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {

	}

	/**
	 * Delegating to the superclass, which returns false, leaves the dialog to the WebView's own
	 * handling.
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}
	
}
