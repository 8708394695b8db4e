package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.SendRedFlowerNumData;
import com.telvorix.lbt_jz.util.DebugLog;

/**
 * Stores the remaining flower count, then hands bean on to showSendFlowerDialog.
 */
class SendFlowerNumCallback extends UserCallback {
    final StatueDetailActivity StatueDetailActivity;
    private ClassCircleContentBean bean;

    @Override
    public void onResponse(boolean isFromCache, Object data, okhttp3.Request request, okhttp3.Response response) {
        onResponse(isFromCache, (SendRedFlowerNumData) data, request, response);
    }

    public SendFlowerNumCallback(StatueDetailActivity StatueDetailActivity, ClassCircleContentBean bean) {
        this.StatueDetailActivity = StatueDetailActivity;
        this.bean = bean;
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception
            e) {
        super.onError(isFromCache, call, response, e);
        DebugLog.log("请求失败7");
    }

    public void onResponse(boolean isFromCache, SendRedFlowerNumData result, okhttp3.Request
            request, okhttp3.Response response) {
        if (result != null) {
            if (result.getRtnCode() == 10000) {
                StatueDetailActivity.finishLoading();
                // Only the first entry's surplus count is read. showSendFlowerDialog runs after it
                // is stored, so it sees the new value.
                StatueDetailActivity.remainingFlowers = ((SendRedFlowerNumData.RedaflowerNum) result.getRtnData().get(0)).getSurplusNum();
                DebugLog.log("sendredflowernum: " + StatueDetailActivity.remainingFlowers);
                StatueDetailActivity.showSendFlowerDialog(bean);
            } else {
                // Other codes and errors are only logged. A null body does nothing, and
                // showSendFlowerDialog is not called in any of these cases.
                DebugLog.log("请求失败8");
            }
        }
    }
}
