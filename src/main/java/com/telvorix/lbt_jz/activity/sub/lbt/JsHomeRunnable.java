/*
 * Runnable that, when run, calls confirmLogout on the activity held by a
 * WebViewActivity.JsReturnHomeObj.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

class JsHomeRunnable implements Runnable {
    final WebViewActivity.JsReturnHomeObj JsReturnHomeObj;

    JsHomeRunnable(WebViewActivity.JsReturnHomeObj JsReturnHomeObj) {
        this.JsReturnHomeObj = JsReturnHomeObj;
    }

    @Override
    public void run() {
        JsReturnHomeObj.activity.confirmLogout();
    }
}
