/*
 * Handles the reply to a send-flower request. A network error, a null reply and any code other
 * than 10000 all show the same failure toast. On 10000 it shows a success toast and marks the
 * activity's dynamicBean as sent. It also switches the flower button to its sent image and shows
 * the flower count as getFlowerNum plus one.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.util.AppUtil;

class SendFlowerCallback extends UserCallback {
    final StatueDetailActivity StatueDetailActivity;
    private ClassCircleContentBean bean;

    @Override
    public void onResponse(boolean isFromCache, Object data, okhttp3.Request request, okhttp3.Response response) {
        onResponse(isFromCache, (AppData) data, request, response);
    }

    public SendFlowerCallback(StatueDetailActivity StatueDetailActivity, ClassCircleContentBean bean) {
        this.StatueDetailActivity = StatueDetailActivity;
        this.bean = bean;
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception
            e) {
        super.onError(isFromCache, call, response, e);
        AppUtil.showShortToast(StatueDetailActivity._context, "赠送小红花失败");
    }

    public void onResponse(boolean isFromCache, AppData result, okhttp3.Request
            request, okhttp3.Response response) {
        if (result != null) {
            if (result.getRtnCode() == 10000) {
                AppUtil.showShortToast(StatueDetailActivity._context, "赠送成功");
                // This updates the activity's dynamicBean, which ClassCircleCallback stored, not
                // the bean passed to the constructor.
                StatueDetailActivity.dynamicBean.setSend(1);
                StatueDetailActivity.flowerButton.setImageResource(R.drawable.leave_message_send_flower_s);
                // Only the label gains one: if getFlowerNum returns 4, the text becomes 5.
                StatueDetailActivity.flowerCountText.setText(String.valueOf(StatueDetailActivity.dynamicBean.getFlowerNum() + 1));
            } else {
                AppUtil.showShortToast(StatueDetailActivity._context, "赠送小红花失败");
            }
        } else {
            AppUtil.showShortToast(StatueDetailActivity._context, "赠送小红花失败");
        }
    }

}
