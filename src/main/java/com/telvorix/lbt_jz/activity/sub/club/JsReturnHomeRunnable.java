/*
 * Opens the pay web view activity's upload-or-logout dialog, reaching that activity through the
 * wrapped JavaScript return-home object.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class JsReturnHomeRunnable implements Runnable {
    final MyBusinessPayWebViewActivity.JsReturnHomeObj jsObj;

    JsReturnHomeRunnable(MyBusinessPayWebViewActivity.JsReturnHomeObj a) {
        jsObj = a;
    }

    @Override
    public void run() {
        jsObj.activity.showUploadOrLogoutDialog();
    }
}
