/*
 * Mirrors WebView load progress onto the progress bar of TemperatureMonitoringActivity and hides
 * the bar once loading reaches 100. Title events are ignored. JavaScript alert, confirm and prompt
 * calls fall through to the default WebChromeClient handling.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TemperatureWebChromeClient extends WebChromeClient {
    final TemperatureMonitoringActivity activity;

    TemperatureWebChromeClient(TemperatureMonitoringActivity activity){
        this.activity = activity;
    }

    /**
     * Empty body, so the page title is shown nowhere.
     */
    public void onReceivedTitle(WebView view, String title) {}


    public void onProgressChanged(WebView view, int progress) {
        activity.progressBar.setProgress(progress);
        // Only exactly 100 hides the bar, and this class never makes it visible again, so a later
        // page load shows no progress bar.
        if (progress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

}
