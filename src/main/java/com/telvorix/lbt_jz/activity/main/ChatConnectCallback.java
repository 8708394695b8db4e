/*
 * Handles the result of MainActivity's chat connection. On success it registers the activity for
 * incoming messages. If no friend list is cached for the current student, it starts
 * FriendChatSyncThread to fetch one. Otherwise it loads the cached list into the application and
 * installs CachedUserInfoProvider. Both failure callbacks set chatStatus 101 and chatErrorCode
 * 10003 and show a toast.
 */
package com.telvorix.lbt_jz.activity.main;

import com.telvorix.lbt_jz.bean.response.club.FriendChatBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.AppUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

class ChatConnectCallback extends RongIMClient.ConnectCallback {
    final MainActivity activity;

    ChatConnectCallback(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public void onConnectSuccess(String userId) {
        RongIM.setOnReceiveMessageListener(activity);

        if (!activity.chatManager.isCached(activity.iCurrStuId)) {
            (new FriendChatSyncThread(activity)).start();
        } else {
            ArrayList<FriendChatBean> arraylist = activity.chatManager.getFriendsByUserId(activity.iCurrStuId);
            if (activity.getApplication() != null) {
                MainApplication mainapplication = (MainApplication) activity.getApplication();
                mainapplication.setFriendChatList(arraylist, activity.loginUserBean.getiSchoolId());
                HashMap<String, UserInfo> hashtable = mainapplication.getUserInfoMap();
                RongIM.setUserInfoProvider(new CachedUserInfoProvider(this, hashtable), true);
            }
            // 1000 marks the cached path; on the other path the sync thread sets its own code when
            // its reply arrives.
            activity.chatErrorCode = 1000;
        }
        // Runs on both paths. The sync thread is not waited for, so on that path this refresh can
        // come before the thread's results.
        activity.refresh2();
    }

    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.chatStatus = 101;
        activity.chatErrorCode = 10003;
        AppUtil.showShortToast(activity._context, "聊天系统初始化失败..");
    }

    public void onSuccess(String userId) {
        onConnectSuccess(userId);
    }

    public void onTokenIncorrect() {
        activity.chatStatus = 101;
        activity.chatErrorCode = 10003;
        AppUtil.showShortToast(activity._context, "聊天系统初始化失败..");
    }
}
