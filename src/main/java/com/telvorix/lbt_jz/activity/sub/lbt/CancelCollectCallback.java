package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.FinderCollectData;
import com.telvorix.lbt_jz.util.AppUtil;

class CancelCollectCallback extends UserCallback<FinderCollectData> {
    final MyCollectActivity activity;

    @Override
    public void onResponse(boolean flag, FinderCollectData findercollectdata, okhttp3.az request, okhttp3.bf response) {
        handleCancelResult(flag, findercollectdata, request, response);
    }

    CancelCollectCallback(MyCollectActivity mycollectactivity) {
        activity = mycollectactivity;
    }

    @Override
    public void onError(boolean flag, okhttp3.h call, okhttp3.bf response, Exception exception) {
        super.onError(flag, call, response, exception);
    }

    public void handleCancelResult(boolean flag, FinderCollectData findercollectdata, okhttp3.az request, okhttp3.bf response) {
        if (findercollectdata != null && findercollectdata.getRtnCode() == 10000)
            if (((Integer) findercollectdata.getRtnData().get(0)).intValue() == 0)
                AppUtil.showShortToast(activity._context, "取消收藏成功");
            else
                AppUtil.showShortToast(activity._context, "取消收藏失败");
    }
}
