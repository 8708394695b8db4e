/*
 * Web client for the school-health page that leaves every URL load to WebViewClient's default, so
 * links open inside the same web view.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SchoolHealthWebClient
        extends WebViewClient {
    final SchoolHealthActivity activity;
    SchoolHealthWebClient(SchoolHealthActivity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
