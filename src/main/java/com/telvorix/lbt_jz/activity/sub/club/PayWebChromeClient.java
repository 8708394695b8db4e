/*
 * Drives the pay web view's progress bar from load progress, hiding it once progress reaches 100.
 * The title callback is ignored, and the three JavaScript dialog callbacks defer to
 * WebChromeClient's default handling.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PayWebChromeClient extends WebChromeClient {
    final MyBusinessPayWebViewActivity activity;

    PayWebChromeClient(MyBusinessPayWebViewActivity a) {
        activity = a;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar is shown on every update, so a new load after a finished one makes it visible
        // again.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }
}
