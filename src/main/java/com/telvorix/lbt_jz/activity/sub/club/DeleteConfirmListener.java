/*
 * Confirm action of the delete dialog opened by VideoPagerClickListener: it shows a
 * non-cancellable loading hud on the video activity, then starts the deletion.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;

class DeleteConfirmListener implements View.OnClickListener {
	final VideoPagerClickListener owner;

	DeleteConfirmListener(VideoPagerClickListener videopagerclicklistener) {
		owner = videopagerclicklistener;
	}

	public void onClick(View view) {
		owner.activity.progressHud = AppUtil.createLoadingHud(owner.activity._context, "请稍候...");
		owner.activity.progressHud.setCancellable(false);
		owner.activity.progressHud.show();
		owner.activity.deleteVideo();
	}
}
