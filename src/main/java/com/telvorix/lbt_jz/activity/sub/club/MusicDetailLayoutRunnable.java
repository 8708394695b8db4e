/*
 * Sets the music detail video container to full parent width and to a height that keeps a 405:720
 * ratio. It stores that height on the activity, then hands the activity's video path to the video
 * view and focuses it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.ViewGroup;

class MusicDetailLayoutRunnable implements Runnable
{
    final ChildrenFairylandMusicDetailActivity activity;
    
    MusicDetailLayoutRunnable(final ChildrenFairylandMusicDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // The width is read when the runnable runs; before layout it is 0, which would give height
        // 0.
        final int width = this.activity.videoContainer.getWidth();
        // Example: a 720-pixel width gives 405, and a 1000 width gives 562.5, which truncates to
        // 562.
        this.activity.videoHeight = (int)(width * 405.0f / 720.0f);
        final ViewGroup.LayoutParams layoutParams = this.activity.videoContainer.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = this.activity.videoHeight;
        this.activity.videoContainer.setLayoutParams(layoutParams);
        this.activity.videoView.setVideoPath(this.activity.videoPath);
        this.activity.videoView.requestFocus();
    }
}
