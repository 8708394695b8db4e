/*
 * Reload button for ProfileActivity: reloads whatever page its WebView currently shows, including
 * the error page.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class ProfileReloadListener implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileReloadListener(ProfileActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.webView.reload();
    }
}
