/*
 * Carries out a confirmed photo deletion on the pager screen, reaching the activity through the
 * parent click listener that opened the confirm dialog.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 删除照片确认监听器
 * @see MyBabyPhotoPagerClickListener
 */
class MyBabyPhotoDeleteConfirmListener implements View.OnClickListener {

	final MyBabyPhotoPagerClickListener parent;

	MyBabyPhotoDeleteConfirmListener(MyBabyPhotoPagerClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {

		parent.activity.progressHud = AppUtil.createLoadingHud(parent.activity._context, "请稍候...");
		// The indicator is made non-cancellable before it is shown, so the user cannot dismiss it
		// while the delete runs.
		parent.activity.progressHud.setCancellable(false);
		parent.activity.progressHud.show();
		parent.activity.deletePhoto();
	}

}
