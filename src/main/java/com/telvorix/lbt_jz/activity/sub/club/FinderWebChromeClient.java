/*
 * Drives the detail screen's progress bar from the web view's load progress and hides the bar when
 * loading finishes. Title changes are ignored. The JavaScript alert, prompt and confirm hooks
 * return the default WebChromeClient result.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FinderWebChromeClient extends WebChromeClient {
    final FinderDetailActivity activity;

    FinderWebChromeClient(FinderDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress){
        activity.progressBar.setProgress(newProgress);
        // The bar is hidden only at exactly 100; nothing in this class makes it visible again for
        // a later load.
        if (newProgress == 100)
            activity.progressBar.setVisibility(View.GONE);
    }

    /**
     * Empty body, so page titles are not shown anywhere.
     */
    @Override
    public void onReceivedTitle(WebView view, String title){
    }

    /**
     * alert
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning the base result leaves the dialog handling to the WebView's default behaviour.
        return super.onJsAlert(view, url, message, result);
    }

    /**
     * prompt
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * confirm
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

}
