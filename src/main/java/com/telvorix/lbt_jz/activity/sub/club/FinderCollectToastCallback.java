/*
 * Handles the reply to a collect or uncollect tap on the detail screen. Like the state callback,
 * it stores the first return value as collectId and swaps the title icon. It also toasts which
 * action succeeded. Only code 10000 changes anything; errors fall through to the base handler.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.util.AppUtil;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class FinderCollectToastCallback extends UserCallback {
    final FinderDetailActivity activity;

    FinderCollectToastCallback(FinderDetailActivity activity){
        this.activity = activity;
    }

    public void handleCollectResult(boolean success, AppData fdc, Request request, Response response) {
        if (fdc!=null){
            if (fdc.getRtnCode() == 10000){
                activity.collectId = fdc.getRtnData().get(0);
                // Zero means the item is now uncollected, so it toasts that cancelling succeeded
                // and shows the plain icon. Any other value is the new collect id, so it toasts
                // success and shows the collected icon.
                if (fdc.getRtnData().get(0) == 0){
                    AppUtil.showShortToast(activity._context, "取消收藏成功");
                    activity.btnTitle1.setImageResource(R.drawable.title_btn_collect_selector);
                }
                else{
                    AppUtil.showShortToast(activity._context, "收藏成功");
                    activity.btnTitle1.setImageResource(R.drawable.title_btn_collected_selector);
                }
            }
        }
    }

    @Override
    public void onResponse(boolean success, Object responseBody, Request request, Response response) {
        handleCollectResult(success,(AppData)responseBody,request,response);
    }

    @Override
    public void onError(boolean generatedByServer, Call call, Response response, Exception exception) {
        super.onError(generatedByServer, call, response, exception);
    }
}
