package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * The page's "returnHome" object: returnHomeOnClick closes the owning MyJoinActivity.
 */
final class JoinActivityRef {
    final MyJoinActivity activity;

    JoinActivityRef(MyJoinActivity activity) {
        this.activity = activity;
    }

    /** Called by the page on a WebView thread, so the close is posted to the main looper. */
    @JavascriptInterface
    public void returnHomeOnClick() {
        new Handler(activity.getMainLooper()).post(activity::finish);
    }
}
