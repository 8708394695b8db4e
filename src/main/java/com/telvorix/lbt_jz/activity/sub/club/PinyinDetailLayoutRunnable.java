/*
 * Sets the pinyin video holder to full parent width and to a height that keeps a 405:720 ratio. It
 * stores that height on the activity, then hands the activity's video path to the video view and
 * focuses it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.ViewGroup;

class PinyinDetailLayoutRunnable implements Runnable
{
    final ChildrenFairylandPinyinDetailActivity activity;
    
    PinyinDetailLayoutRunnable(final ChildrenFairylandPinyinDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // The width is read when the runnable runs; before layout it is 0, which would give height
        // 0.
        final int width = this.activity.videoHolder.getWidth();
        // Example: a 1080-pixel width gives 607.5, which the int cast truncates to 607.
        this.activity.videoHeight = (int)(width * 405.0f / 720.0f);
        final ViewGroup.LayoutParams layoutParams = this.activity.videoHolder.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = this.activity.videoHeight;
        this.activity.videoHolder.setLayoutParams(layoutParams);
        this.activity.videoView.setVideoPath(this.activity.videoPath);
        this.activity.videoView.requestFocus();
    }
}
