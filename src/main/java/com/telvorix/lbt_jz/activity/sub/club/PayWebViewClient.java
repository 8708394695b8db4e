/*
 * WebViewClient for the pay page whose URL check returns the base class's decision, letting the
 * web view load each navigation itself.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {
    final MyBusinessPayWebViewActivity activity;

    PayWebViewClient(MyBusinessPayWebViewActivity a) {
        activity = a;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

}
