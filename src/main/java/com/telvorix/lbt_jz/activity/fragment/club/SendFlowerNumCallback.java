/*
 * Fetches how many flowers the user can still send before the send dialog opens for a feed row. On
 * code 10000 it stops the fragment's refresh, stores the first record's surplus count in
 * surplusFlowerNum and opens showSendFlowerDialog with the view, content and position given at
 * construction. Other codes and errors only log.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.SendRedFlowerNumData;
import com.telvorix.lbt_jz.util.DebugLog;

import okhttp3.Response;

class SendFlowerNumCallback extends UserCallback {
    final MainSchoolDymnicFragment fragment;
    private ClassCircleContentBean contentBean;
    private View flowerView;
    private int position;

    @Override
    public void onResponse(boolean success, Object data, okhttp3.Request exchange, Response response) {
        onSendResult(success, (SendRedFlowerNumData) data, exchange, response);
    }

    public SendFlowerNumCallback(MainSchoolDymnicFragment fragment, View flowerView,
            ClassCircleContentBean contentBean, int position) {
        this.fragment = fragment;
        this.contentBean = contentBean;
        this.flowerView = flowerView;
        this.position = position;
    }

    @Override
    public void onError(boolean success, okhttp3.Call request, Response response, Exception e) {
        super.onError(success, request, response, e);
        DebugLog.log("请求失败7");
    }

    public void onSendResult(boolean success, SendRedFlowerNumData data, okhttp3.Request exchange, Response response) {
        // A null body neither logs nor stops refreshing.
        if(data != null) {
            if(10000 == data.getRtnCode()) {
                fragment.stopRefreshing();
                // This assumes rtnData holds at least one record; only the first one is read.
                fragment.surplusFlowerNum = data.getRtnData().get(0).getSurplusNum();
                DebugLog.log("sendredflowernum: " + fragment.surplusFlowerNum);
                // The surplus count is stored before this call, so it is already current when the
                // dialog opens.
                fragment.showSendFlowerDialog(flowerView, contentBean, position);
            } else {
                DebugLog.log("请求失败8");
            }
        }
    }
}
