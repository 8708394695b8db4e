/*
 * Button listener for the open-business dialog on the live screen: it closes activity.cdialog and
 * opens MyBusinessActivity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

class LiveBusinessDialogListener implements View.OnClickListener {
    LiveBusinessDialogListener(LiveActivity activity) {
        super();
        this.activity = activity;
    }

    final LiveActivity activity;

    @Override
    public void onClick(View v) {
        activity.cdialog.dismiss();
        Intent intent = new Intent(activity._context, MyBusinessActivity.class);
        // The "type" extra is 1 for the live business; MyBusinessActivity reads it to choose what
        // to show.
        intent.putExtra("type", 1);
        activity._context.startActivity(intent);
    }
}
