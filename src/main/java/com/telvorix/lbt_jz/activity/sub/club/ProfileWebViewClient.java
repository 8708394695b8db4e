/*
 * Passes every URL loading decision in ProfileActivity's WebView to the default WebViewClient, so
 * links follow platform behaviour.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProfileWebViewClient extends WebViewClient {
    final ProfileActivity activity;

    ProfileWebViewClient(ProfileActivity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
