/*
 * When the clicked view is tapped, it closes the dialog it was built with and does nothing else.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MyBusinessDetailActivity activity;
    private final Dialog dialog;

    DialogDismissListener(MyBusinessDetailActivity a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
