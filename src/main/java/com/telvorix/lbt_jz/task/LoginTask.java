/*
 * Logs in on a background thread and reports the result to the given Handler. execute calls
 * ApiDataFetcher.login with the stored params and copies the return code into msg.arg1. For code
 * 10000 it attaches the returned data under the "LoginStudent" bundle key. The message is sent for
 * every code, not just success.
 */
package com.telvorix.lbt_jz.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.bean.response.LoginStudentAndroidData;
import com.telvorix.lbt_jz.util.ApiDataFetcher;

import java.io.Serializable;
import java.util.HashMap;

public class LoginTask extends BaseTask {
    private HashMap<Object, Object> params;

    public LoginTask(Handler handler, String requestUrl, HashMap<Object, Object> params) {
        super(handler, requestUrl);
        this.params = params;
    }

    @Override
    protected void execute() {
        super.execute();
        Message msg = this.handler.obtainMessage();
        LoginStudentAndroidData result = ApiDataFetcher.login(this.api, this.params);
        msg.arg1 = result.getRtnCode();
        if (result.getRtnCode() == 10000) {
            Bundle bundle = new Bundle();
            // The cast needs the returned data to implement Serializable; otherwise the
            // ClassCastException is caught and printed in BaseTask.run, and the handler receives
            // no message.
            bundle.putSerializable("LoginStudent", (Serializable) result.getRtnData());
            msg.setData(bundle);
        }
        this.handler.sendMessage(msg);
    }
}
