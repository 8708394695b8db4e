/*
 * Passes every URL loading decision in MyJoinActivity's WebView to the default WebViewClient, so
 * navigation follows platform behaviour.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class JoinWebViewClient extends WebViewClient {
    final MyJoinActivity activity;

    JoinWebViewClient(MyJoinActivity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
