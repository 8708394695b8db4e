/*
 * Acts on the status the page check posts. 200 loads the activity's url and sets atIndex; any
 * other value loads the bundled error.html and clears atIndex.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

/**
 * <p>页面链接检查结果处理</p>
 */
class SchoolHealthHandler extends Handler {
    final SchoolHealthActivity activity;
    SchoolHealthHandler(SchoolHealthActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if(msg.what != 200) {
            // Clearing atIndex makes the back button close the screen instead of calling
            // toIndex().
            activity.atIndex = false;
            activity.webView.loadUrl("file:///android_asset/error.html");
        } else {
            activity.atIndex = true;
            activity.webView.loadUrl(activity.url);
        }
    }
}
