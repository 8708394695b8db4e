/*
 * Confirm action for leaving the upload setup screen. If TaskService still holds an activity
 * registered as "MyBabyShootVideo", that one is finished first, then the dialog stored in
 * activity.dialog and the setup activity are closed.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.service.TaskService;

/**
 * MyBabyUploadConfigActivity默认退出中确定按钮的监听器类
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity
 * 
 */
class ExitListener implements View.OnClickListener {
	final MyBabyUploadConfigActivity activity;

	ExitListener(MyBabyUploadConfigActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		BaseActivity shootActivity = TaskService.findActivity("MyBabyShootVideo");
		if (shootActivity != null) {
			shootActivity.finish();
		}

		activity.dialog.dismiss();
		activity.finish();
	}
}
