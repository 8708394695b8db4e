/*
 * Forwards load progress from MyJoinActivity's WebView to the activity's progress bar and hides
 * the bar once loading reaches 100. Page titles are ignored, and JavaScript alert, prompt and
 * confirm dialogs keep the default WebChromeClient handling.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JoinWebChromeClient extends WebChromeClient {
    final MyJoinActivity activity;

    JoinWebChromeClient(MyJoinActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int progress) {
        this.activity.progressBar.setProgress(progress);
        // Only exactly 100 hides the bar, and nothing in this class shows it again, so it stays
        // hidden for any later page load.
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
