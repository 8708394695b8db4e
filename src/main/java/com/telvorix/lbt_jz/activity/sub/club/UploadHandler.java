/*
 * Turns upload thread codes into UI on the thread this handler is bound to. PhotoUploadThread
 * sends codes 1 to 3 and VideoUploadThread sends 1, 4 and 5. Code 1 opens UploadActivity and
 * finishes this screen and any "MyBabyShootVideo" activity, while codes 2 to 5 show a message.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * MyBabyUploadConfigActivity中处理上传结果的Handler
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity
 */
class UploadHandler extends Handler {
	final MyBabyUploadConfigActivity activity;

	UploadHandler(MyBabyUploadConfigActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// Re-enabled first for every code, so the user can retry after any failure.
		activity.btnSure.setClickable(true);
		if (msg.what == 1) {
			Intent intent = new Intent(activity._context,
					UploadActivity.class);
			activity.startActivity(intent);
			activity.finish();
			activity.progressHud.dismiss();

			BaseActivity shootActivity = TaskService.findActivity("MyBabyShootVideo");
			if (shootActivity != null) {
				shootActivity.finish();
			}

		} else if (msg.what == 2) {
			// Code 2 comes from any exception in the photo thread.
			AppUtil.showLongToast(
					activity._context,
					"您手机的运存空间不足，请清理后再试..");
			activity.progressHud.dismiss();
		} else if (msg.what == 3) {
			AppUtil.showShortToast(activity._context,
					"您的相册空间已满，暂不能进行收藏、上传操作。");
			activity.progressHud.dismiss();
		} else if (msg.what == 4) {
			AppUtil.showShortToast(activity._context,
					"视频错误");
			activity.progressHud.dismiss();
		} else if (msg.what == 5) {
			AppUtil.showShortToast(activity._context,
					"您的相册空间已满，暂不能进行收藏、上传操作。");
			// Codes other than 1 to 5 only re-enable the button and leave the hud showing.
			activity.progressHud.dismiss();
		}
	}
}
