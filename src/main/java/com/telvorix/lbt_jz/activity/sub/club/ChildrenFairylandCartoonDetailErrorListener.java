package com.telvorix.lbt_jz.activity.sub.club;

import android.media.MediaPlayer;

class ChildrenFairylandCartoonDetailErrorListener implements
		MediaPlayer.OnErrorListener {

	final ChildrenFairylandCartoonDetailActivity childrenFairylandCartoonDetailActivity;

	ChildrenFairylandCartoonDetailErrorListener(
			ChildrenFairylandCartoonDetailActivity childrenfairylandcartoondetailactivity) {
		childrenFairylandCartoonDetailActivity = childrenfairylandcartoondetailactivity;
	}

	/**
	 * On a playback error the player frame is hidden (8 is View.GONE) and the cover shown (0 is
	 * View.VISIBLE). Returning true marks the error handled, so the completion callback is not
	 * invoked.
	 */
	public boolean onError(MediaPlayer mediaplayer, int i, int j) {
		childrenFairylandCartoonDetailActivity.playerFrame.setVisibility(8);
		childrenFairylandCartoonDetailActivity.coverLayout.setVisibility(0);
		// The "cannot play" name is shown only when an item is set.
		if(childrenFairylandCartoonDetailActivity.currentItem != null) {
			childrenFairylandCartoonDetailActivity.videoNameText.setText((new StringBuilder("无法播放:")).append(childrenFairylandCartoonDetailActivity.currentItem.getName()).toString());
        }
		return true;
	}
}
