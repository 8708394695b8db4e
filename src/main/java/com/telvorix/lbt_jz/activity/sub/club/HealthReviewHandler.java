/*
 * Chooses what the health review WebView loads from the status code that HealthReviewLoadTask
 * posts as msg.what, and sets jsBackEnabled to match.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

class HealthReviewHandler extends Handler {

    HealthReviewHandler(HealthReviewActivity activity) {
        super();
        this.activity = activity;
    }

    final HealthReviewActivity activity;

    @Override
    public void handleMessage(Message msg) {
        // Any code other than 200 shows the bundled error page and turns JS back handling off; for
        // example, 404 or 302 both lead here.
        if (msg.what != 200) {
            activity.jsBackEnabled = false;
            activity.webView.loadUrl("file:///android_asset/error.html");
        } else {
            activity.jsBackEnabled = true;
            activity.webView.loadUrl(activity.url);
        }
    }
}
