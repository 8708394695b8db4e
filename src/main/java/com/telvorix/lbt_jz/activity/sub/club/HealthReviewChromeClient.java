/*
 * Feeds the health review WebView's load progress into the activity's progress bar and hides the
 * bar when loading completes. Title changes are ignored, and JavaScript alert, prompt and confirm
 * dialogs keep WebChromeClient's default behaviour.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HealthReviewChromeClient extends WebChromeClient {
    HealthReviewChromeClient(HealthReviewActivity activity) {
        super();
        this.activity = activity;
    }

    final HealthReviewActivity activity;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The WebView reports progress from 0 to 100, so the bar needs a maximum of 100 to fill
        // fully.
        activity.progressBar.setProgress(newProgress);
        // The bar is only hidden here, at exactly 100; nothing in this class shows it again for a
        // later page load.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The page title is dropped; HealthReviewTitleTask sets the screen title instead.
     */
    @Override
    public void onReceivedTitle(WebView view, String titlestr) {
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
