/*
 * WebViewClient for WebViewActivity whose only override leaves URL loading decisions to the
 * default WebViewClient behavior.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientImpl extends WebViewClient {
   final WebViewActivity webActivity;

   WebViewClientImpl(WebViewActivity activity) {
      this.webActivity = activity;
   }

   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return super.shouldOverrideUrlLoading(view, url);
   }
}
