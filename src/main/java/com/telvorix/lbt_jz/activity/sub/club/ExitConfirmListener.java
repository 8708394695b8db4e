/*
 * Decides how to leave MyBabyUploadConfigActivity. When notStarted is set and uploadType is not 0,
 * it first shows a confirmation dialog whose confirm button runs LeaveConfirmListener. Otherwise
 * it finishes at once.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * MyBabyUploadConfigActivity中离开页面的点击监听器
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity
 * 
 */
class ExitConfirmListener implements View.OnClickListener {
	final MyBabyUploadConfigActivity activity;
	ExitConfirmListener(MyBabyUploadConfigActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (activity.notStarted
				&& activity.uploadType != 0) {
			// The dialog is kept in activity.dialog so the confirm listener can dismiss it.
			activity.dialog = AppUtil.showConfirmDialog(activity._context, "提醒",
					"上传未开始，本次编辑的信息将不被保存，确定要离开吗？",
					new LeaveConfirmListener(this), true, false);
			activity.dialog.show();
		} else {
			activity.finish();
		}

	}
}
