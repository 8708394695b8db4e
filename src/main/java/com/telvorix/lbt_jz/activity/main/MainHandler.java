package com.telvorix.lbt_jz.activity.main;

import android.os.Handler;
import android.os.Message;

public class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    /**
     * Dispatch on what: 1 refreshes the main view and shows the school fragment's new-upload bar,
     * and 100 reloads the school fragment's unread message count.
     */
    public void handleMessage(Message message) {
        if (message.what == 1)
            activity.refresh2();
        if (message.what == 1)
            activity.refreshSchoolFragment();
        else if (message.what == 100)
            activity.schoolFragment.refreshMessageCount();
    }
}
