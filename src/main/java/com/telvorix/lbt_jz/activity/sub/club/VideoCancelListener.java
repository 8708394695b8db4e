/*
 * Closes the activity's beautifyDialog and then plays the video; the dialog must already have been
 * created.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * 关闭对话框后播放视频的点击监听器
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity
 * 
 */
class VideoCancelListener implements View.OnClickListener {
	final MyBabyVideoPagerViewActivity activity;

	VideoCancelListener(MyBabyVideoPagerViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.beautifyDialog.dismiss();
		activity.playVideo();
	}
}
