/*
 * Closes the web view activity when run, reaching it through the JsReturnHomeObj it was given.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class WebViewReturnHomeRunnable implements Runnable {

    final WebViewActivity.JsReturnHomeObj obj;

    WebViewReturnHomeRunnable(WebViewActivity.JsReturnHomeObj obj) {
        this.obj = obj;
    }

    @Override
    public void run() {
        obj.activity.finish();
    }
}
