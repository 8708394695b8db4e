/*
 * Answers the chat SDK's user-info lookups from the id-to-UserInfo map given at construction.
 * ChatConnectCallback installs it when the friend list comes from the local cache.
 */
package com.telvorix.lbt_jz.activity.main;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

class CachedUserInfoProvider implements RongIM.UserInfoProvider {
    final ChatConnectCallback owner;
    private final HashMap userInfoMap;
    CachedUserInfoProvider(ChatConnectCallback chatconnectcallback, HashMap hashmap) {
        owner = chatconnectcallback;
        userInfoMap = hashmap;
    }

    public UserInfo getUserInfo(String s) {
        UserInfo userinfo;
        // An id missing from the map gets a new UserInfo with a fixed name and no portrait.
        if (userInfoMap.containsKey(s))
            userinfo = (UserInfo) userInfoMap.get(s);
        else
            userinfo = new UserInfo(s, "\u964C\u751F\u4EBA", null);
        return userinfo;
    }
}
