/*
 * Chrome client for the module web view. It moves the activity's progressBar with load progress
 * and hides it at 100. Titles are ignored, and JavaScript dialogs use WebChromeClient's defaults.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SchoolModuleChromeClient extends WebChromeClient {
    final SchoolModuleWebActivity activity;

    SchoolModuleChromeClient(SchoolModuleWebActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // Only exactly 100 hides the bar, and nothing in this client shows it again.
        if(newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /**
     * Returning super's result keeps the standard alert, prompt and confirm behaviour.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }
}
