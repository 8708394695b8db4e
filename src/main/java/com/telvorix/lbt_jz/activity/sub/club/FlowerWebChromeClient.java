/*
 * Chrome client for the flower web page that drives the activity's progress bar and loading
 * overlay from the page's load progress. Title updates are ignored. The alert, prompt and confirm
 * hooks defer to WebChromeClient's defaults.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FlowerWebChromeClient extends WebChromeClient
{
    final CopyOfMyFlowerActivity activity;
    
    FlowerWebChromeClient(final CopyOfMyFlowerActivity activity) {
        super();
        this.activity = activity;
    }
    
    /**
     * Mirrors the page load progress on the bar and hides it and the loading overlay with View.GONE
     * (8) once it reaches 100.
     */
    @Override
    public void onProgressChanged(final WebView webView, final int progress) {
        this.activity.progressBar.setProgress(progress);
        // Progress can reach 100 more than once, for example on a second load, and the hide calls
        // then simply repeat. Nothing in this client makes the bar or overlay visible again.
        if (progress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.loadingLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * The page title is dropped, so this client does not update the screen's title from the loaded
     * document.
     */
    @Override
    public void onReceivedTitle(final WebView webView, final String s) {
    }
    
    @Override
    public boolean onJsAlert(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        // Deferring to the default lets WebView handle the dialog. Returning true here instead
        // would make this code responsible for confirming or cancelling jsResult.
        return super.onJsAlert(webView, s, s2, jsResult);
    }
    
    @Override
    public boolean onJsPrompt(final WebView webView, final String s, final String s2, final String s3, final JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, s, s2, s3, jsPromptResult);
    }
    
    @Override
    public boolean onJsConfirm(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        return super.onJsConfirm(webView, s, s2, jsResult);
    }
}
