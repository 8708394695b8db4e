/*
 * Handles the server reply to the contact form submission. Code 10000 shows a success toast,
 * notifies RxBus subscribers and closes the activity. Code 10001 shows the server's own result
 * text. Any other code, a null reply or a network error shows a generic failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.AppAdAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.RxBus;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

/**
 * <p>用户信息表单提交回调</p>
 *
 */
class SafetyContactSubmitCallback extends UserCallback {
    final SafetyContactInfoActivity activity;
    @Override
    public void onResponse(boolean isGetFromNet, Object response, Request request, Response res) {
        // The reply is cast to AppAdAndroidData; any other type would throw ClassCastException
        // here.
        this.handleSubmitResult(isGetFromNet, (AppAdAndroidData) response, request, res);
    }

    SafetyContactSubmitCallback(SafetyContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(boolean isGetFromNet, Call call, Response response, Exception exception) {
        super.onError(isGetFromNet, call, response, exception);
        AppUtil.showShortToast(activity._context, "提交失败");
    }

    public void handleSubmitResult(boolean isGetFromNet, AppAdAndroidData bean, Request request, Response res) {
        if (bean != null){
            if (bean.getRtnCode() == 10000){
                AppUtil.showShortToast(activity._context, "提交成功");
                // Subscribers to "Receive_peopleE_REFRESH" get an empty payload before this screen
                // closes.
                RxBus.getInstance().post("Receive_peopleE_REFRESH", "");
                activity.finish();
            } else if (bean.getRtnCode() == 10001){
                // The server's result text is shown unchanged, so the server decides the wording.
                AppUtil.showShortToast(activity._context, (CharSequence) bean.getResult());
            } else {
                AppUtil.showShortToast(activity._context, "提交失败");
            }
        } else {
            AppUtil.showShortToast(activity._context, "提交失败");
        }
    }
}
