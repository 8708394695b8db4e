/*
 * Completion listener for the video screen's MediaPlayer; onCompletion has an empty body, so
 * reaching the end of a video triggers nothing here.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.media.MediaPlayer;

/**
 * 视频播放完成监听器
 */
class VideoPlayingCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final VideoPlayingActivity activity;

	VideoPlayingCompletionListener(VideoPlayingActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
     */
	@Override
	public void onCompletion(MediaPlayer arg0) {}
}
