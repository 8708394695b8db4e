package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * The player controls' next button of the cartoon screen, as EnglishDetailPlayClickListener is for
 * the English one: it stops any playback and plays the episode after the current one.
 */
class MediaControllerListener implements View.OnClickListener {
	final ChildrenFairylandCartoonDetailActivity activity;

	MediaControllerListener(ChildrenFairylandCartoonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.videoView.isPlaying()) {
			activity.videoView.stopPlayback();
		}
		activity.playEpisode(activity.currentIndex, true);
	}
}
