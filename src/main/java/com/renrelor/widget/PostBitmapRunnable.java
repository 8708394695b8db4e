/*
 * Sets a loaded bitmap on an AsyncImageView when run from the view's message queue, wrapped as a
 * circle when the view asks for one.
 */
package com.renrelor.widget;

import android.graphics.drawable.BitmapDrawable;

class PostBitmapRunnable implements Runnable {
    final LoadImageTask task;
    final AsyncImageView view;
    final BitmapDrawable drawable;

    PostBitmapRunnable(LoadImageTask task, AsyncImageView view, BitmapDrawable drawable) {
        this.task = task;
        this.view = view;
        this.drawable = drawable;
    }

    public void run() {
        // Re-checks the resource because the view may be rebound between post and run; a mismatch
        // drops the bitmap.
        if(view.getResource() != null && view.getResource().matches(task.resource)) {
            if(view.isCircle) {
                view.setImageDrawable(new CircleBitmapDrawable(view.getResources(), this.drawable.getBitmap()));
            } else {
                view.setImageDrawable(drawable);
            }
            // Marks the view as showing its image; after this, LoadImageTask stores results as
            // pending instead of posting them.
            view.imageState = 1;
        }
    }
}
