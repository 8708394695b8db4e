/*
 * Handles clicks on MyBabyUploadConfigActivity. The confirm button validates the input and starts
 * a PhotoUploadThread for type 0, or a VideoUploadThread otherwise, behind a non-cancellable hud.
 * The tag row opens the tag chooser. While a thread runs the button is unclickable, and
 * UploadHandler makes btnSure clickable again when a result arrives.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * MyBabyUploadConfigActivity的点击事件监听器类
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity
 * 
 */
class UploadConfigClickListener implements View.OnClickListener {
	final MyBabyUploadConfigActivity activity;
	UploadConfigClickListener(MyBabyUploadConfigActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_title_select_sure: // 确定上传按钮
			if (activity.uploadType == 0) {
				// The size must exceed 1, so a list of exactly one item is reported as no photos.
				if (activity.photoAdapter.getItems() != null
						&& activity.photoAdapter.getItems().size() > 1) {
					if (activity.selectMap != null
							&& !activity.selectMap.isEmpty()) {
						// Turned off before the thread starts so a second tap cannot start a
						// second upload.
						view.setClickable(false);
						activity.progressHud = AppUtil.createLoadingHud(
								activity._context, "请稍候...");
						activity.progressHud.show();
						activity.progressHud.setCancellable(false);
						// typeCode becomes the record's pv type.
						new PhotoUploadThread(activity, activity.typeCode).start();
					} else {
						AppUtil.showShortToast(activity._context,
								"请您先选择标签");
					}
				} else {
					AppUtil.showShortToast(activity._context,
							"您没有添加相片");
				}
			} else { // 上传视频
				if (activity.selectMap != null && !activity.selectMap.isEmpty()) {
					// Only the video branch clears notStarted, so afterwards ExitConfirmListener
					// finishes without asking.
					activity.notStarted = false;
					view.setClickable(false);
					activity.progressHud = AppUtil.createLoadingHud(activity._context, "请稍候...");
					activity.progressHud.show();
					activity.progressHud.setCancellable(false);
					new VideoUploadThread(activity, activity.typeCode).start();
				} else {
					AppUtil.showShortToast(activity._context,
							"请您先选择标签");
				}
			}

			break;
		case R.id.my_baby_type_layout: // 更改标签按钮
			activity.openUploadTypeActivity();
			break;
		default:
			break;
		}
	}
}
