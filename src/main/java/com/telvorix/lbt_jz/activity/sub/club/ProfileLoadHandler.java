/*
 * Treats msg.what as an HTTP status code and chooses what ProfileActivity's WebView loads. Any
 * code other than 200 shows the bundled error page. A 200 loads the school index URL built from
 * url, the school id and the student id, with roleId fixed at 5.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

class ProfileLoadHandler extends Handler {
    final ProfileActivity activity;

    ProfileLoadHandler(ProfileActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.what != 200) {
            this.activity.webView.loadUrl("file:///android_asset/error.html");
            return;
        }
        // Built the same way as in ProfileLoadTask, so the page checked there is the page loaded
        // here.
        StringBuilder sb = new StringBuilder(String.valueOf(this.activity.url));
        sb.append("/toSchoolIndex.do?").append("schoolId=")
                .append(this.activity.loginUserBean
                        .getiSchoolId())
                .append("&roleId=5&userId=")
                .append(this.activity.loginUserBean
                        .getiCurrStuId());
        this.activity.webView.loadUrl(sb.toString());
    }
}
