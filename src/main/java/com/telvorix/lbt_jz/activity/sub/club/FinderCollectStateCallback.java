/*
 * Shows on the detail screen whether the item is collected. On return code 10000 it stores the
 * first value of the return data as collectId and picks the matching title icon. Other codes and a
 * null body leave the screen unchanged. Errors go only to the base handler.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.AppData;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class FinderCollectStateCallback extends UserCallback {
    final FinderDetailActivity activity;

    FinderCollectStateCallback(FinderDetailActivity activity){
        this.activity = activity;
    }

    public void handleCollectState(boolean success, AppData fdc, Request request, Response response) {
        if (fdc!=null){
            if (fdc.getRtnCode() == 10000){
                // The return data must hold at least one entry here, because get(0) is read
                // without a size check.
                activity.collectId = fdc.getRtnData().get(0);
                // A nonzero value counts as collected and zero as not collected, so collectId also
                // serves as the collected flag.
                if (fdc.getRtnData().get(0) != 0)
                    activity.btnTitle1.setImageResource(R.drawable.title_btn_collected_selector);
                else
                    activity.btnTitle1.setImageResource(R.drawable.title_btn_collect_selector);
            }
        }
    }

    @Override
    public void onResponse(boolean success, Object responseBody, Request request, Response response) {
        handleCollectState(success,(AppData)responseBody,request,response);
    }

    @Override
    public void onError(boolean generatedByServer, Call call, Response response, Exception exception) {
        super.onError(generatedByServer, call, response, exception);
    }
}
