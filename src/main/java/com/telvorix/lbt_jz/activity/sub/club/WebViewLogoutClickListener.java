/*
 * Logs the user out from the pay web view's continue dialog. Before logging out, it marks the
 * current student's uploads as finished through uploadDao. It then sets CFG_LOGOUT to 1, stops
 * TaskService and opens the login screen with flag 1002. Last, it finishes the business pay,
 * detail, rule and list screens, personal data and main activities that TaskService can find, then
 * the web view activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.main.LoginActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;

class WebViewLogoutClickListener implements View.OnClickListener {
    final MyBusinessPayWebViewActivity activity;

    WebViewLogoutClickListener(MyBusinessPayWebViewActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // There is no null check here, so continueDialog must exist before this listener can be
        // clicked.
        activity.continueDialog.dismiss();
        // Uploads still running for the current student are marked finished before the logout flag
        // is written.
        activity.uploadDao.markUploadedByStudent(activity.loginUserBean.getiCurrStuId());
        // 注销登录
        // 标志位标志已经注销

        AppUtil.putInt(activity._context, "CFG_LOGOUT", 1);
        // The service stops only after the logout flag is written.
        Intent serviceIntent = new Intent(activity._context, TaskService.class);
        activity._context.stopService(serviceIntent);
        Intent loginIntent = new Intent(activity._context, LoginActivity.class);
        loginIntent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
        activity.startActivity(loginIntent);

        // Each lookup is by name and may return null, so every finish is guarded.
        BaseActivity payActivity = TaskService
                .findActivity("MyBusinessPayActivity");
        if (payActivity != null) {
            payActivity.finish();
        }
        BaseActivity detailActivity = TaskService
                .findActivity("MyBusinessDetailActivity");
        if (detailActivity != null) {
            detailActivity.finish();
        }
        BaseActivity ruleActivity = TaskService
                .findActivity("MyBusinessRuleActivity");
        if (ruleActivity != null) {
            ruleActivity.finish();
        }
        BaseActivity businessActivity = TaskService
                .findActivity("MyBusinessActivity");
        if (businessActivity != null) {
            businessActivity.finish();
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
