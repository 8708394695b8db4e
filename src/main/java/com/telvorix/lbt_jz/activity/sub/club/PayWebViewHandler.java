/*
 * Loads the activity's url into its web view when a message with what 200 arrives. For any other
 * code it loads the bundled asset error page.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

class PayWebViewHandler extends Handler {

    final MyBusinessPayWebViewActivity activity;

    PayWebViewHandler(MyBusinessPayWebViewActivity a) {
        activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 200:
                activity.webView.loadUrl(activity.url);
                break;

            default:
                activity.webView.loadUrl("file:///android_asset/error.html");
                break;
        }
    }
}
