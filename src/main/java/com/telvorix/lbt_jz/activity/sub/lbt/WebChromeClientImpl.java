/*
 * WebChromeClient for WebViewActivity that ignores progress and title updates, so nothing reacts
 * to loading progress or page titles. JavaScript alert, prompt and confirm dialogs go to the
 * default WebChromeClient handling, so their results are whatever the base class returns.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeClientImpl extends WebChromeClient {
   final WebViewActivity webActivity;

   WebChromeClientImpl(WebViewActivity activity) {
      this.webActivity = activity;
   }

   public void onProgressChanged(WebView view, int newProgress) {
   }

   public void onReceivedTitle(WebView view, String title) {
   }

   public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      return super.onJsAlert(view, url, message, result);
   }

   public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      return super.onJsPrompt(view, url, message, defaultValue, result);
   }

   public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      return super.onJsConfirm(view, url, message, result);
   }
}
