/*
 * Back button for ProfileActivity: goes back in the WebView history while that is possible, and
 * finishes with the back animation only when no history is left.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class ProfileBackListener implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileBackListener(ProfileActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
            return;
        }
        activity.finish();
        activity.animBack();
    }
}
