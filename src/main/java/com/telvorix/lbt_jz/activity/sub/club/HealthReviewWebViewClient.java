/*
 * WebViewClient for the health review page; it holds the activity but changes none of the default
 * page-loading behaviour.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HealthReviewWebViewClient extends WebViewClient {
    HealthReviewWebViewClient(HealthReviewActivity activity) {
        super();
        this.activity = activity;
    }

    final HealthReviewActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
