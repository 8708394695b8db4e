/*
 * Logs the user out from the password screen. It closes any relogin dialog and the activity,
 * unbinds push, marks the current student's uploads through pwdHelper, stores CFG_LOGOUT as 1,
 * stops TaskService and opens LoginActivity with a login flag of 1002. It then finishes
 * MainActivity and ConfigActivity if TaskService still finds them.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.main.LoginActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 注销监听器，退出登录并返回登录页
 */
class LogoutClickListener2 implements View.OnClickListener {
    final SetPassWordActivity activity;

    LogoutClickListener2(SetPassWordActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.reloginDialog != null) {
            activity.reloginDialog.dismiss();
        }
        // finish only asks the activity to close; the rest of this method still runs and can keep
        // using the activity's fields.
        activity.finish();
        activity.unbindPush();
        // Mark the current student's running uploads finished, then set CFG_LOGOUT to 1.
        activity.pwdHelper.markUploadedByStudent(
                activity.loginUserBean.getiCurrStuId());
        AppUtil.putInt(activity._context,"CFG_LOGOUT",
                1);
        Intent tasksrvice = new Intent(activity._context, TaskService.class);
        activity._context.stopService(tasksrvice);
        Intent intent = new Intent(activity._context, LoginActivity.class);
        // LoginActivity receives BUNDLE_KEY_LOGIN_FLAG as 1002.
        intent.putExtra("BUNDLE_KEY_LOGIN_FLAG",
                1002);
        activity.startActivity(intent);
        BaseActivity activity6 = TaskService
                .findActivity("MainActivity");
        // findActivity can return null when that screen is not open, hence the null checks.
        if (activity6 != null) {
            activity6.finish();
        }
        BaseActivity activity7 = TaskService
                .findActivity("ConfigActivity");
        if (activity7 != null) {
            activity7.finish();
        }
    }
}
