/*
 * When an English video finishes, the player container is hidden and the hint layout is shown. The
 * next button is shown only when hasNextVideo returns true for the current index, and is hidden
 * otherwise. The title then reads the video's name followed by a fixed suffix.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.media.MediaPlayer;
import android.view.View;

class EnglishDetailCompletionListener implements MediaPlayer.OnCompletionListener
{
    final ChildrenFairylandEnglishDetailActivity activity;
    
    EnglishDetailCompletionListener(final ChildrenFairylandEnglishDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        this.activity.playerContainer.setVisibility(View.GONE);
        this.activity.hintLayout.setVisibility(View.VISIBLE);
        if (this.activity.hasNextVideo(this.activity.index)) {
            this.activity.nextButton.setVisibility(View.VISIBLE);
        }
        else {
            this.activity.nextButton.setVisibility(View.GONE);
        }
        // With no current video the title keeps whatever text it had.
        if (this.activity.currentVideo != null) {
            this.activity.titleView.setText(new StringBuilder(String.valueOf(this.activity.currentVideo.getName())).append("\u64ad\u653e\u5b8c\u6bd5").toString());
        }
    }
}
