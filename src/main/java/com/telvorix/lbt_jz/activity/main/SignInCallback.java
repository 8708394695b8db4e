/*
 * Handles the sign-in reply for MainActivity. With return code 10000 it checks the first data
 * element and then uploads device info. Any other code, or no reply, does nothing here, and errors
 * are only passed on to the base callback.
 */
package com.telvorix.lbt_jz.activity.main;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class SignInCallback extends UserCallback<AppData> {
    final MainActivity activity;

    SignInCallback(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public void onError(boolean flag, Call call, Response response, Exception exception) {
        super.onError(flag, call, response, exception);
    }

    public void onResponse(boolean flag, AppData findercollectdata, Request request, Response response) {
        // The rtnData elements are cast to Integer, so the reply must carry integers for the
        // first-element check.
        if (findercollectdata != null && findercollectdata.getRtnCode() == 10000) {
            // A first element of 0 records a flower and shows the bottom bar; any other value, or
            // no data, only logs.
            if (findercollectdata.getRtnData() != null && !findercollectdata.getRtnData().isEmpty() && ((Integer) findercollectdata.getRtnData().get(0)).intValue() == 0)
            {
                AppUtil.sendFlowerRecord(activity._context, 1, activity.loginUserBean.getiCurrStuId().intValue());
                activity.showBottomBar();
            } else
            {
                DebugLog.log("\u4ECA\u5929\u5DF2\u7ECF\u767B\u9646\u8FC7");
            }
            // Device info is uploaded on every 10000 reply, whichever branch ran above.
            activity.uploadDeviceInfo();
        }
    }
}
