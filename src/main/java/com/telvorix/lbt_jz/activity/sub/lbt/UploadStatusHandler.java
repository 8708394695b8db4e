/*
 * Shows or hides the upload badge on PersonalDataActivity when a what 2 message arrives. Other
 * codes, and a missing or empty bundle, leave the badge as it is.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;

public class UploadStatusHandler extends Handler {
    final PersonalDataActivity personalDataActivity;

    public UploadStatusHandler(PersonalDataActivity personaldataactivity) {
        personalDataActivity = personaldataactivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 2) {
            Bundle bundle = message.getData();
            if (bundle != null && !bundle.isEmpty()) {
                // A bundle without "unFinish" reads as 0 and hides the badge.
                int i = bundle.getInt("unFinish");
                if (i > 0) {
                    // The badge shows the static UploadActivity.uploadingCount, not the unFinish
                    // value; the bundle only decides whether the badge is visible.
                    personalDataActivity.uploadBadge.setText((new StringBuilder()).append(UploadActivity.uploadingCount).toString());
                    personalDataActivity.uploadBadge.show();
                } else {
                    personalDataActivity.uploadBadge.hide();
                }
            }
        }
    }
}
