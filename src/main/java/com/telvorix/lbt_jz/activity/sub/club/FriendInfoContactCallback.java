package com.telvorix.lbt_jz.activity.sub.club;

import io.rong.imlib.RongIMClient;

/**
 * A second RongIM result callback with the same shape: the success value goes to an empty onResult
 * and errors are ignored, so the outcome has no visible effect.
 */
class FriendInfoContactCallback extends RongIMClient.ResultCallback<Boolean> {
    final FriendInfoActivity activity;

    FriendInfoContactCallback(FriendInfoActivity activity){
        this.activity = activity;
    }

    public void onResult(Boolean bln){}

    @Override
    public void onSuccess(Boolean aBoolean) {
        onResult(aBoolean);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
