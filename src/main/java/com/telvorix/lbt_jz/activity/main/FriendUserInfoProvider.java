/*
 * Answers the chat SDK's user-info lookups from the id-to-UserInfo map given at construction.
 * FriendChatSyncThread installs it after a freshly fetched friend list is saved.
 */
package com.telvorix.lbt_jz.activity.main;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

class FriendUserInfoProvider implements RongIM.UserInfoProvider {
    final FriendChatSyncThread owner;
    private final HashMap userInfoMap;
    FriendUserInfoProvider(FriendChatSyncThread friendchatsyncthread, HashMap hashmap) {
        owner = friendchatsyncthread;
        userInfoMap = hashmap;
    }

    public UserInfo getUserInfo(String s) {
        UserInfo userinfo;
        // An unknown id gets a new UserInfo with a fixed name and no portrait.
        if (userInfoMap.containsKey(s))
            userinfo = (UserInfo) userInfoMap.get(s);
        else
            userinfo = new UserInfo(s, "\u964C\u751F\u4EBA", null);
        return userinfo;
    }
}
