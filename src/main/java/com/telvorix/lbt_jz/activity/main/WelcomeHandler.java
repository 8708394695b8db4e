/*
 * Routes the welcome screen's login result, carried in arg1, either into the app or to the login
 * step. Only code 10000 can skip login. It reads the serialized LoginStudent list from the message
 * data and, unless the first student's force-update flag is 1, calls onLoginSuccess. Every other
 * code, listed or not, calls goToLogin.
 */
package com.telvorix.lbt_jz.activity.main;

import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.bean.response.LoginStudent;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.List;

public class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    protected WelcomeHandler(WelcomeActivity welcomeactivity) {
        super();
        activity = welcomeactivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.arg1) {
            case 10000:
                // Assumes the list holds at least one student; only the first element is used.
                List list = (List) message.getData().getSerializable("LoginStudent");
                if (((LoginStudent) list.get(0)).getiForceUpdate() == 1)
                    activity.goToLogin();
                else {
                    // Falls back to 0 when no last student id has been stored.
                    int i = AppUtil.getInt(activity.activity, "CFG_LASTSTUID", 0);
                    activity.onLoginSuccess((LoginStudent) list.get(0), i);
                }
                break;
            case 10001:
                activity.goToLogin();
                break;
            case 10101:
                activity.goToLogin();
                break;
            case 10102:
                activity.goToLogin();
                break;
            case 10003:
                activity.goToLogin();
                break;
            case 10004:
                activity.goToLogin();
                break;
            default:
                activity.goToLogin();
                break;
        }
    }
}
