/*
 * Sets the cartoon detail player container to full parent width and to a height that keeps a
 * 405:720 (9:16) height-to-width ratio. It records that height on the activity, then loads the
 * activity's video path into its video view and focuses it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.ViewGroup;

class CartoonDetailVideoResizer implements Runnable
{
    final ChildrenFairylandCartoonDetailActivity activity;
    
    CartoonDetailVideoResizer(final ChildrenFairylandCartoonDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // The width is read when the runnable runs, so it must run after layout; an unmeasured
        // container reports 0 and gets height 0.
        final int width = this.activity.playerContainer.getWidth();
        // Example: a 720-pixel width gives 405, and a 1080 width gives 607.5, which the int cast
        // truncates to 607.
        this.activity.videoHeight = (int)(width * 405.0f / 720.0f);
        final ViewGroup.LayoutParams layoutParams = this.activity.playerContainer.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = this.activity.videoHeight;
        this.activity.playerContainer.setLayoutParams(layoutParams);
        this.activity.videoView.setVideoPath(this.activity.videoPath);
        this.activity.videoView.requestFocus();
    }
}
