/*
 * When a pinyin video finishes, the video container is hidden and the control bar is shown. The
 * second button is shown only when hasNextVideo returns true for the current index, and is hidden
 * otherwise. The title then reads the video's name followed by a fixed suffix.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.media.MediaPlayer;
import android.view.View;

class PinyinDetailCompletionListener implements MediaPlayer.OnCompletionListener
{
    final ChildrenFairylandPinyinDetailActivity activity;
    
    PinyinDetailCompletionListener(final ChildrenFairylandPinyinDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        this.activity.videoContainer.setVisibility(View.GONE);
        this.activity.controlBar.setVisibility(View.VISIBLE);
        if (this.activity.hasNextVideo(this.activity.index)) {
            this.activity.buttonLayoutTwo.setVisibility(View.VISIBLE);
        }
        else {
            this.activity.buttonLayoutTwo.setVisibility(View.GONE);
        }
        // With no current video the title keeps whatever text it had.
        if (this.activity.currentVideo != null) {
            this.activity.titleView.setText(new StringBuilder(String.valueOf(this.activity.currentVideo.getName())).append("\u64ad\u653e\u5b8c\u6bd5").toString());
        }
    }
}
