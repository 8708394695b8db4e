/*
 * WebView client for the flower page whose only override hands URL-loading decisions to
 * WebViewClient's default.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FlowerWebViewClient extends WebViewClient
{
    final CopyOfMyFlowerActivity activity;
    
    FlowerWebViewClient(final CopyOfMyFlowerActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        // The default returns false, so the web view loads each link itself.
        return super.shouldOverrideUrlLoading(webView, s);
    }
}
