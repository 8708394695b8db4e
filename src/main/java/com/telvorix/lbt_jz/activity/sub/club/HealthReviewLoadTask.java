/*
 * Checks activity.url's HTTP status through getStatusCode2 and posts it as msg.what to
 * activity.handler, which then picks the page to load.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Message;

class HealthReviewLoadTask implements Runnable {
    final HealthReviewActivity activity;

    HealthReviewLoadTask(HealthReviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        // This task blocks for the status check, and the result reaches the UI only through the
        // handler message.
        int code = activity.getStatusCode2(activity.url);
        msg.what = code;
        activity.handler.sendMessage(msg);
    }
}
