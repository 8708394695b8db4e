/*
 * Leaves every URL load decision to the default WebViewClient behaviour, which keeps link
 * navigation inside the WebView rather than handing it to a browser.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TemperatureWebViewClient extends WebViewClient {
    final TemperatureMonitoringActivity activity;

    TemperatureWebViewClient(TemperatureMonitoringActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

}
