/*
 * Checks the activity's url with checkUrlStatus and sends the status as the message's what to the
 * activity's handler.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Message;

/**
 * <p>页面链接检查启动方法</p>
 */
class PageLoadRunnable implements Runnable {
    final SchoolHealthActivity activity;

    PageLoadRunnable(SchoolHealthActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Message msg = new Message();
        msg.what = activity.checkUrlStatus(activity.url);
        activity.handler.sendMessage(msg);
    }
}
