/*
 * Dialog button handler that closes the dialog passed to its constructor and does nothing else on
 * click.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final ConfigActivity activity;
    private final Dialog dialog;

    DismissClickListener(ConfigActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
