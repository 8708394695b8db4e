/*
 * On a media player error, hides the player frame and shows the cover layout. When a current item
 * is set, the video title shows its name after a fixed prefix.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.media.MediaPlayer;
import android.view.View;

class ChildrenFairylandCartoonDetailErrorListener implements
		MediaPlayer.OnErrorListener {

	final ChildrenFairylandCartoonDetailActivity childrenFairylandCartoonDetailActivity;

	ChildrenFairylandCartoonDetailErrorListener(
			ChildrenFairylandCartoonDetailActivity childrenfairylandcartoondetailactivity) {
		childrenFairylandCartoonDetailActivity = childrenfairylandcartoondetailactivity;
	}

	public boolean onError(MediaPlayer mediaplayer, int i, int j) {
		childrenFairylandCartoonDetailActivity.playerFrame.setVisibility(View.GONE);
		childrenFairylandCartoonDetailActivity.coverLayout.setVisibility(View.VISIBLE);
		if(childrenFairylandCartoonDetailActivity.currentItem != null) {
			childrenFairylandCartoonDetailActivity.videoNameText.setText((new StringBuilder("无法播放:")).append(childrenFairylandCartoonDetailActivity.currentItem.getName()).toString());
        }
		// Returning true tells MediaPlayer the error was handled, so the completion listener is
		// not called after the error.
		return true;
	}
}
