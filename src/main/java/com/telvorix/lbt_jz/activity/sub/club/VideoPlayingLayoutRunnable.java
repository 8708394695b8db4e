/*
 * Sets the video container's height from its measured width, then loads and focuses the video. It
 * relies on getWidth, which reports 0 until the container has been laid out.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.ViewGroup;

/**
 * 视频播放页面布局线程
 */
class VideoPlayingLayoutRunnable implements Runnable {
	
	final VideoPlayingActivity activity;

	VideoPlayingLayoutRunnable(VideoPlayingActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
	@Override
	public void run() {
		// 视频界面按宽度以16:9比例显示
		int width = activity.videoContainer.getWidth();
		// 405/720 equals 9/16, so a width of 1080 gives 607.5, truncated to a height of 607.
		activity.videoHeight = (int) (width * (405f / 720f));

		ViewGroup.LayoutParams lp = activity.videoContainer.getLayoutParams();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = activity.videoHeight;
		
		activity.videoContainer.setLayoutParams(lp);
		
		activity.videoView.loadVideo(activity.videoUrl);
		activity.videoView.requestFocus();
	}
}
