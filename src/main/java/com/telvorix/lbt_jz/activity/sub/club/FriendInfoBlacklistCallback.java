/*
 * RongIM result callback that forwards the success value to onResult, whose body is empty. Errors
 * are ignored as well, so completing the call changes nothing on screen.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import io.rong.imlib.RongIMClient;

class FriendInfoBlacklistCallback extends RongIMClient.ResultCallback<Boolean> {
    final FriendInfoActivity activity;

    FriendInfoBlacklistCallback(FriendInfoActivity activity){
        this.activity = activity;
    }

    public void onResult(Boolean success){}

    @Override
    public void onSuccess(Boolean aBoolean) {
        onResult(aBoolean);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
