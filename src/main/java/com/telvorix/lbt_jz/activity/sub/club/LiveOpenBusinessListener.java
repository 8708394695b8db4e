/*
 * Handles the "open now" button of the live history dialog: it dismisses the dialog and opens
 * MyBusinessActivity with "type" set to 1.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

class LiveOpenBusinessListener implements View.OnClickListener {
    LiveOpenBusinessListener(LiveHistoryClickListener parent) {
        super();
        this.parent = parent;
    }

    final LiveHistoryClickListener parent;

    @Override
    public void onClick(View v) {
        // Dismissing before starting the next activity keeps the dialog from staying attached when
        // the user returns.
        parent.activity.cdialog.dismiss();
        Intent intent = new Intent(parent.activity._context, MyBusinessActivity.class);
        intent.putExtra("type", 1);
        parent.activity._context.startActivity(intent);
    }
}
