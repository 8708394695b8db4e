/*
 * Playback-completion listener for the cartoon detail screen. Its callback has an empty body, so
 * reaching the end of a video changes nothing on screen.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.media.MediaPlayer;

class ChildrenFairylandCartoonDetailCompletionListener implements
		MediaPlayer.OnCompletionListener {

	final ChildrenFairylandCartoonDetailActivity childrenFairylandCartoonDetailActivity;

	ChildrenFairylandCartoonDetailCompletionListener(
			ChildrenFairylandCartoonDetailActivity childrenfairylandcartoondetailactivity) {
		childrenFairylandCartoonDetailActivity = childrenfairylandcartoondetailactivity;
	}

	public void onCompletion(MediaPlayer mediaplayer) {
	}
}
