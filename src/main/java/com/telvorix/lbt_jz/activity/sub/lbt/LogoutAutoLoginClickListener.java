/*
 * Confirm action for logging out that also resets automatic login. It stops push, records the
 * logout flag and stops the upload and push download services. It then clears stored preferences
 * through SpUtil.clear2 and opens the login screen with flag 1002. Finally it finishes the
 * settings screen and the main screen if found, and sets CFG_AUTOLOGIN to false.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import cn.jpush.android.service.DownloadService;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.main.LoginActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.SpUtil;

class LogoutAutoLoginClickListener implements View.OnClickListener {

    final ConfigActivity activity;

    LogoutAutoLoginClickListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The logout dialog may not exist yet, so it is dismissed only when present.
        if (activity.logoutDialog != null) {
            activity.logoutDialog.dismiss();
        }
        // 停止推送
        activity.stopPushAndClearAlias();
        AppUtil.putInt(activity._context, "CFG_LOGOUT", 1);
        // 关闭上传的服务
        Intent serviceIntent = new Intent(activity._context, TaskService.class);
        activity._context.stopService(serviceIntent);
        // 关闭下载
        Intent downloadIntent = new Intent(activity._context, DownloadService.class);
        activity._context.stopService(downloadIntent);
        SpUtil.clear2(activity._context);
        // 跳转到登录界面
        Intent intent = new Intent(activity._context, LoginActivity.class);
        intent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
        activity.startActivity(intent);
        activity._context.finish();
        // 关闭MainActivity
        BaseActivity mainACT = TaskService.findActivity("MainActivity");
        AppUtil.putBoolean(activity._context, "CFG_AUTOLOGIN", false);
        if (mainACT != null) {
            mainACT.finish();
        }
    }
}
