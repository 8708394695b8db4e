/*
 * On a click, resets the media controller, refreshes the activity's layout and starts playing the
 * video again, in that order.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * 视频播放点击监听器
 */
class VideoPlayingClickListener implements View.OnClickListener {
	
	final VideoPlayingActivity activity;

	VideoPlayingClickListener(VideoPlayingActivity activity) {
	    this.activity = activity;
    }

    @Override
	public void onClick(View view) {
		activity.mediaController.reset();
		activity.refreshLayout();
		activity.videoView.startPlay();
	}
}
