/*
 * On a playback error, hides the English player container and shows the hint layout. When a
 * current video is set, it titles the hint with a fixed prefix followed by the video's name.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.media.MediaPlayer;
import android.view.View;

class EnglishDetailErrorListener implements MediaPlayer.OnErrorListener
{
    final ChildrenFairylandEnglishDetailActivity activity;
    
    EnglishDetailErrorListener(final ChildrenFairylandEnglishDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
        this.activity.playerContainer.setVisibility(View.GONE);
        this.activity.hintLayout.setVisibility(View.VISIBLE);
        if (this.activity.currentVideo != null) {
            this.activity.titleView.setText("\u65e0\u6cd5\u64ad\u653e:" + this.activity.currentVideo.getName());
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
