/*
 * Confirm action of the pending-upload logout prompt. It marks the current student's uploads as
 * done, stops push and the upload service, and records the logout flag. It then opens the login
 * screen with flag 1002 and finishes this screen and the main screen. Unlike
 * LogoutAutoLoginClickListener, it leaves stored preferences and the auto-login setting untouched.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.main.LoginActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;

class LogoutClickListener implements View.OnClickListener {

    final ConfigActivity activity;

    LogoutClickListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // resumeUploadDialog must already be set by the activity, since it is dismissed without a
        // null check.
        activity.resumeUploadDialog.dismiss();
        // 点击确认标记上传完成
        activity.uploadDao.markUploadedByStudent(activity.loginUserBean.getiCurrStuId());
        activity.stopPushAndClearAlias();
        AppUtil.putInt(activity._context, "CFG_LOGOUT", 1);
        // 关闭上传的服务
        Intent serviceIntent = new Intent(activity._context, TaskService.class);
        activity._context.stopService(serviceIntent);

        // 跳转到登录界面
        Intent intent = new Intent(activity._context, LoginActivity.class);
        intent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
        activity.startActivity(intent);
        activity._context.finish();
        // 关闭MainActivity
        BaseActivity mainACT = TaskService.findActivity("MainActivity");
        if (mainACT != null) {
            mainACT.finish();
        }
    }
}
