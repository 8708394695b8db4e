/*
 * Updates the upload badge on the settings screen from messages posted to this handler: only what
 * code 2 is acted on, and the unFinish count in its bundle decides whether the badge is shown or
 * hidden.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;

 public class UnfinishedUploadHandler extends Handler {

    final ConfigActivity activity;

    public UnfinishedUploadHandler(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 2) {
            Bundle bundle = msg.getData();
            if (bundle == null || bundle.isEmpty())
                return;
            int unFinished = bundle.getInt("unFinish");
            if (unFinished > 0) {
                // The badge text comes from UploadActivity.uploadingCount, not from the count in
                // the bundle, which only decides visibility.
                activity.uploadBadge.setText(UploadActivity.uploadingCount + "");
                activity.uploadBadge.show();
            } else {
                activity.uploadBadge.hide();
            }
        }
    }
}
