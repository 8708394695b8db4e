/*
 * Logs the user out from WebViewActivity when the upload dialog's button is clicked. It first
 * dismisses uploadDialog and calls markUploadedByStudent on uploadDao for the current student.
 * Then it follows the same steps as LogoutDialogClickListener: it sets CFG_LOGOUT to 1, stops
 * TaskService and opens LoginActivity with flag 1002. Last, it finishes each tracked screen it
 * finds and closes the web screen.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.main.LoginActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;

class UploadLogoutClickListener implements View.OnClickListener {
    final WebViewActivity WebViewActivity;

    UploadLogoutClickListener(WebViewActivity WebViewActivity) {
        this.WebViewActivity = WebViewActivity;
    }

    @Override
    public void onClick(View v) {
        // uploadDialog must be non-null here, since it is dismissed without a check.
        WebViewActivity.uploadDialog.dismiss();
        WebViewActivity.uploadDao.markUploadedByStudent(WebViewActivity.loginUserBean.getiCurrStuId());
        //类似注销
        AppUtil.putInt(WebViewActivity._context, "CFG_LOGOUT", 1);
        Intent intent1 = new Intent(WebViewActivity._context, TaskService.class);
        WebViewActivity._context.stopService(intent1);
        Intent intent = new Intent(WebViewActivity._context, LoginActivity.class);
        intent.putExtra("BUNDLE_KEY_LOGIN_FLAG", 1002);
        WebViewActivity.startActivity(intent);

        // Each lookup is null-checked, so a screen that findActivity does not return is skipped
        // and the rest are still finished.
        BaseActivity activity = TaskService.findActivity("PayActivity");
        if (activity != null) {
            activity.finish();
        }
        BaseActivity activity1 = TaskService.findActivity("MyVIPActivity");
        if (activity1 != null) {
            activity1.finish();
        }
        BaseActivity activity2 = TaskService.findActivity("PersonalDataActivity");
        if (activity2 != null) {
            activity2.finish();
        }
        BaseActivity activity4 = TaskService.findActivity("MainActivity");
        if (activity4 != null) {
            activity4.finish();
        }
        WebViewActivity._context.finish();
    }
}
