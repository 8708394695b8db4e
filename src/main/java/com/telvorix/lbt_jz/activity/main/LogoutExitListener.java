/*
 * Quits the app from ChooseStudentActivity. It stops TaskService, finishes the activity and then
 * kills the app's own process, so anything still running in that process ends at once.
 */
package com.telvorix.lbt_jz.activity.main;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.telvorix.lbt_jz.service.TaskService;

class LogoutExitListener implements View.OnClickListener{
    final ChooseStudentActivity activity;

    LogoutExitListener(ChooseStudentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 退出
        Intent serviceIntent = new Intent(activity._context, TaskService.class);
        activity._context.stopService(serviceIntent);
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
