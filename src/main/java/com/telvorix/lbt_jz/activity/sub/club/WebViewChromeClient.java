/*
 * Chrome client for the web view screen. It drives the activity's progress bar from page-load
 * progress and hides the bar at 100. Page titles are ignored, and the JavaScript alert, prompt and
 * confirm hooks fall through to the default WebChromeClient behaviour.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView事件监听类
 */
class WebViewChromeClient extends WebChromeClient {
	
	final WebViewActivity activity;

	WebViewChromeClient(WebViewActivity activity) {
	    this.activity = activity;
    }

    @Override 
	public void onProgressChanged(WebView view, int newProgress) { 
		activity.progressBar.setProgress(newProgress);
		
		// Nothing in this class makes the bar visible again once it has been hidden.
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		}
	} 
  
	@Override 
	public void onReceivedTitle(WebView view, String title) {
	} 
	
	@Override 
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}
	
	@Override 
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

    @Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}
}
