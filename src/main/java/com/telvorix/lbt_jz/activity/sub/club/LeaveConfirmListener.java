/*
 * Confirm action of the leave dialog shown by ExitConfirmListener. It finishes any activity
 * TaskService holds under "MyBabyShootVideo", then closes the dialog and the setup activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.service.TaskService;

/**
 * ExitConfirmListener中提醒对话框确定按钮的监听器
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.ExitConfirmListener
 * 
 */
class LeaveConfirmListener implements View.OnClickListener {
	final ExitConfirmListener owner;

	LeaveConfirmListener(ExitConfirmListener exitconfirmlistener) {
		owner = exitconfirmlistener;
	}

	public void onClick(View view) {
		BaseActivity shootActivity = TaskService.findActivity("MyBabyShootVideo");
		if (shootActivity != null) {
			shootActivity.finish();
		}

		// This is the dialog ExitConfirmListener stored in activity.dialog before showing it.
		owner.activity.dialog.dismiss();
		owner.activity.finish();
	}
}
