/*
 * Shows ProfileActivity's WebView load progress on the activity's progress bar. Titles are
 * ignored, and JavaScript alert, prompt and confirm dialogs keep the default WebChromeClient
 * handling.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProfileChromeClient extends WebChromeClient {
    final ProfileActivity activity;

    ProfileChromeClient(ProfileActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int progress) {
        // Visibility is set on every update, so a load that starts after an earlier one reached
        // 100 shows the bar again; only exactly 100 hides it.
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setProgress(progress);
        if (progress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
    }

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
