package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * The page's "returnHome" object: returnHomeOnClick closes the activity.
 */
final class FlowerActivityHolder
{
    final CopyOfMyFlowerActivity activity;
    
    FlowerActivityHolder(final CopyOfMyFlowerActivity activity) {
        super();
        this.activity = activity;
    }

    /** Called by the page on a WebView thread, so the close is posted to the main looper. */
    @JavascriptInterface
    public void returnHomeOnClick() {
        new Handler(activity.getMainLooper()).post(activity::finish);
    }
}
