/*
 * Back button handler for NewMessageWebActivity: a click only finishes the activity, with no
 * result and no animation.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class NewMessageBackListener implements View.OnClickListener {
    final NewMessageWebActivity activity;

    NewMessageBackListener(NewMessageWebActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
