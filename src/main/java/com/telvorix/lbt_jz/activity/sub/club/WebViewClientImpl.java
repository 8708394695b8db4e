/*
 * Page-load client for the web view screen; its only override leaves URL-loading decisions to the
 * default WebViewClient behaviour.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView加载事件监听类
 */
class WebViewClientImpl extends WebViewClient {

    /**
     * Held reference to the owning activity; shouldOverrideUrlLoading does not use it.
     */
    final WebViewActivity activity;

    WebViewClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

}
