/*
 * Receives the result of the publish request. Every path closes the activity's progress dialog. A
 * response with return code 10000 counts as success: it shows a toast, posts
 * "CLASS_CIRCLE_REFRESH" on RxBus and closes the activity. A null response, any other code, or a
 * network error only shows "发表失败".
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.CommentAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.RxBus;

class PublishCallback extends UserCallback {
    final ReleasestatusWithVedioActivity activity;

    PublishCallback(ReleasestatusWithVedioActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onResponse(boolean isFromCache, Object response,
                           okhttp3.Request call, okhttp3.Response httpResponse) {
        // The response is cast to CommentAndroidData, so a response of any other type throws
        // ClassCastException here.
        handleResponse(isFromCache, (CommentAndroidData) response, call, httpResponse);
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response,
                        Exception e1) {
        // The parent's error handling runs first, then the failure toast and the dismissal of the
        // dialog.
        super.onError(isFromCache, call, response, e1);
        AppUtil.showShortToast(activity._context, "发表失败");
        activity.progressDialog.dismiss();
    }

    /**
     * 发表动态结果回调
     *
     * @param isFromCache 是否来自缓存
     * @param response    发表动态结果
     * @param call        请求
     * @param response1   网络响应
     */
    public void handleResponse(boolean isFromCache, CommentAndroidData response,
                               okhttp3.Request call, okhttp3.Response response1) {
        activity.progressDialog.dismiss();
        // The null check comes first, so getRtnCode is never called on a null response.
        if (response == null || response.getRtnCode() != 10000) {
            AppUtil.showShortToast(activity._context, "发表失败");
        } else {
            AppUtil.showShortToast(activity._context, "发表成功");
            // The event goes out with an empty payload before the activity finishes.
            RxBus.getInstance().post("CLASS_CIRCLE_REFRESH", "");
            activity.finish();
        }
    }
}
