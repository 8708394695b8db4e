/*
 * Dialog button handler that starts the configuration activity's update service with the message
 * given at construction, then closes the dialog it was built for.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;

class ChoiceClickListener implements View.OnClickListener {

    final ConfigActivity activity;

    private final Dialog dialog;

    private final String message;

    ChoiceClickListener(ConfigActivity activity, String message, Dialog dialog) {
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.startUpdateService(message);
        dialog.dismiss();
    }
}
