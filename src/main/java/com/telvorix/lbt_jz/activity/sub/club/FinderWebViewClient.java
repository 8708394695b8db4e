/*
 * WebView client for the detail screen. Its only override returns the default WebViewClient
 * result, which is false, so links load inside the same web view.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FinderWebViewClient extends WebViewClient {
    final FinderDetailActivity activity;

    FinderWebViewClient(FinderDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
