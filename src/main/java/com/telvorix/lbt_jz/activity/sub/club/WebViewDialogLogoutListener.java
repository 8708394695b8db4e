/*
 * Logs the user out from the pay web view's logout dialog. It closes that dialog if present,
 * writes CFG_LOGOUT as 1, stops TaskService and opens the login screen with flag 1002. It then
 * finishes the pay, VIP, personal data and main activities that TaskService still finds by name,
 * and finally the web view activity through _context.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.main.LoginActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;

class WebViewDialogLogoutListener implements View.OnClickListener {
    final MyBusinessPayWebViewActivity activity;

    WebViewDialogLogoutListener(MyBusinessPayWebViewActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if (activity.logoutDialog != null) {
            activity.logoutDialog.dismiss();
        }
        // 注销登录
        // 标志位标志已经注销
        AppUtil.putInt(activity._context, "CFG_LOGOUT", 1);
        Intent serviceIntent = new Intent(activity._context, TaskService.class);
        activity._context.stopService(serviceIntent);
        Intent loginIntent = new Intent(activity._context, LoginActivity.class);
        loginIntent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
        activity.startActivity(loginIntent);

        // findActivity yields null for screens that are not open, so each finish is guarded.
        BaseActivity payActivity = TaskService.findActivity("PayActivity");
        if (payActivity != null) {
            payActivity.finish();
        }
        BaseActivity vipActivity = TaskService.findActivity("MyVIPActivity");
        if (vipActivity != null) {
            vipActivity.finish();
        }
        BaseActivity dataActivity = TaskService
                .findActivity("PersonalDataActivity");
        if (dataActivity != null) {
            dataActivity.finish();
        }
        BaseActivity mainActivity = TaskService.findActivity("MainActivity");
        if (mainActivity != null) {
            mainActivity.finish();
        }
        activity._context.finish();
    }
}
