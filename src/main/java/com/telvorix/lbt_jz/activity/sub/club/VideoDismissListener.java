/*
 * Dismisses beautifyDialog, which must already exist, and then starts video playback on the
 * activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * 关闭对话框后播放视频的点击监听器
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity
 * 
 */
class VideoDismissListener implements View.OnClickListener {

	final MyBabyVideoPagerViewActivity activity;

	VideoDismissListener(MyBabyVideoPagerViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.beautifyDialog.dismiss();
		activity.playVideo();
	}
}
