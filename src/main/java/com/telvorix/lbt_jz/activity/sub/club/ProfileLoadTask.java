/*
 * Builds the school index URL from ProfileActivity's url, school id and student id. It gets that
 * URL's status from getUrlStatusCode and sends the code as message.what to the activity's handler,
 * which decides what the WebView shows.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Message;

import com.telvorix.lbt_jz.util.DebugLog;

class ProfileLoadTask implements Runnable {
    final ProfileActivity activity;

    ProfileLoadTask(ProfileActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Message message = new Message();
        StringBuilder sb = new StringBuilder(String.valueOf(this.activity.url));
        sb.append("/toSchoolIndex.do?").append("schoolId=")
                .append(this.activity.loginUserBean
                        .getiSchoolId())
                .append("&roleId=5&userId=")
                .append(this.activity.loginUserBean
                        .getiCurrStuId());
        message.what = this.activity.getUrlStatusCode(sb.toString());
        // The log line rebuilds the same URL by hand, so it must change together with the builder
        // above.
        DebugLog.log("profiel: " + message.what + "---" + this.activity.url + "/toSchoolIndex.do?schoolId=" + this.activity.loginUserBean.getiSchoolId() + "&roleId=5&userId=" + this.activity.loginUserBean.getiCurrStuId());
        this.activity.handler.sendMessage(message);
    }
}
