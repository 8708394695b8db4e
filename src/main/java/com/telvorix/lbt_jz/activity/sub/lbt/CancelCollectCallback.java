/*
 * Handles the server reply to a cancel-collect request by showing a toast with the outcome;
 * onResponse hands straight to handleCancelResult, and onError only defers to the base callback.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.util.AppUtil;

class CancelCollectCallback extends UserCallback<AppData> {
    final MyCollectActivity activity;

    @Override
    public void onResponse(boolean flag, AppData findercollectdata, okhttp3.Request request, okhttp3.Response response) {
        handleCancelResult(flag, findercollectdata, request, response);
    }

    CancelCollectCallback(MyCollectActivity mycollectactivity) {
        activity = mycollectactivity;
    }

    @Override
    public void onError(boolean flag, okhttp3.Call call, okhttp3.Response response, Exception exception) {
        super.onError(flag, call, response, exception);
    }

    public void handleCancelResult(boolean flag, AppData findercollectdata, okhttp3.Request request, okhttp3.Response response) {
        // A toast appears only when the reply is non-null, has return code 10000 and a non-empty
        // data list. The first element is cast to Integer: 0 shows the success message and any
        // other value shows the failure message. In every other case nothing is shown.
        if (findercollectdata != null && findercollectdata.getRtnCode() == 10000 && findercollectdata.getRtnData() != null && !findercollectdata.getRtnData().isEmpty())
            if (((Integer) findercollectdata.getRtnData().get(0)).intValue() == 0)
                AppUtil.showShortToast(activity._context, "取消收藏成功");
            else
                AppUtil.showShortToast(activity._context, "取消收藏失败");
    }
}
