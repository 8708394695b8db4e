/*
 * Confirms NewFriendActivity: sets RESULT_OK before finish so the caller receives it, then
 * finishes and runs the back animation.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Activity;
import android.view.View;

class NewFriendConfirmListener implements View.OnClickListener {
    final NewFriendActivity activity;

    NewFriendConfirmListener(NewFriendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
        this.activity.animBack();
    }
}
