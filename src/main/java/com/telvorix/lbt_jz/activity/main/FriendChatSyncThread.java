/*
 * Fetches the current student's friend list over HTTP on a background thread and records the
 * outcome on MainActivity. The request sends the logged-in account's login number and password and
 * the student id as text. A parsed reply with code 10000 is saved to chatManager under that
 * student id, pushed into the application, and backs a new FriendUserInfoProvider. Saving it lets
 * ChatConnectCallback take its cached path on the next connect.
 */
package com.telvorix.lbt_jz.activity.main;

import com.telvorix.lbt_jz.bean.response.club.FriendChatAndroidData;
import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.GsonUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

class FriendChatSyncThread extends Thread {
    final MainActivity activity;

    FriendChatSyncThread(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public void run() {
        // A failed request leaves chatErrorCode as it was. The id becomes text by appending, so 42
        // is sent as "42".
        if (activity.httpRequestUtil.findFriends(activity.loginUserBean.getvLoginNo(), activity.loginUserBean.getvLoginPwd(), (new StringBuilder()).append(activity.iCurrStuId).toString(), null)) {
            FriendChatAndroidData friendchatandroiddata = (FriendChatAndroidData) GsonUtil.createGson(null).fromJson(activity.httpRequestUtil.getResponse(), FriendChatAndroidData.class);
            // A reply that doesn't parse or has no data leaves chatErrorCode unchanged, and so
            // does any code outside 10000 to 10003.
            if (friendchatandroiddata != null && friendchatandroiddata.getRtnData() != null)
                switch (friendchatandroiddata.getRtnCode()) {
                    case 10000:
                        ArrayList<FriendChatBean> list = (ArrayList) friendchatandroiddata.getRtnData();
                        activity.chatManager.saveFriendChatList(list, activity.iCurrStuId);
                        if (activity.getApplication() != null) {
                            MainApplication mainapplication = (MainApplication) activity.getApplication();
                            mainapplication.setFriendChatList(list, activity.loginUserBean.getiSchoolId());
                            HashMap<String, UserInfo> hashmap = mainapplication.getUserInfoMap();
                            RongIM.setUserInfoProvider(new FriendUserInfoProvider(this, hashmap), true);
                        }
                        activity.chatErrorCode = 10000;
                        break;
                    // Codes 10001 to 10003 are only copied into chatErrorCode, with no list saved
                    // or provider installed.
                    case 10001:
                        activity.chatErrorCode = 10001;
                        break;
                    case 10002:
                        activity.chatErrorCode = 10002;
                        break;
                    case 10003:
                        activity.chatErrorCode = 10003;
                        break;
                }
        }
    }
}
