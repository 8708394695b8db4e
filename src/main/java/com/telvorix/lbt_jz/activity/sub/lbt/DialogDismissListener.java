/*
 * Click handler that only dismisses the Dialog it was built with; onClick never reads the stored
 * activity reference.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final StatueDetailActivity StatueDetailActivity;
    private final Dialog dialog;

    DialogDismissListener(StatueDetailActivity StatueDetailActivity, Dialog dialog) {
        this.StatueDetailActivity = StatueDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
