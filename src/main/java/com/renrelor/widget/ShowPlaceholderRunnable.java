/*
 * Sets the view's defaultDrawable when run; LoadImageTask posts it to an attached view whose image
 * is not cached.
 */
package com.renrelor.widget;

class ShowPlaceholderRunnable implements Runnable {
    final LoadImageTask task;
    final AsyncImageView view;

    ShowPlaceholderRunnable(LoadImageTask task, AsyncImageView view) {
        this.task = task;
        this.view = view;
    }

    public void run() {
        view.setImageDrawable(view.defaultDrawable);
    }
}
