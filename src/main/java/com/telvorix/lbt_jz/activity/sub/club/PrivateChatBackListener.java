/*
 * Back button handler for PrivateChatActivity: a click only finishes the activity, with no result
 * and no animation.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class PrivateChatBackListener implements View.OnClickListener {
    final PrivateChatActivity activity;

    PrivateChatBackListener(PrivateChatActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
