/*
 * Sets the view's defaultDrawable when run; LoadImageTask stores it as pendingRunnable for a
 * detached view on a cache miss.
 */
package com.renrelor.widget;

class ShowDefaultRunnable implements Runnable {
    final LoadImageTask task;
    final AsyncImageView view;

    ShowDefaultRunnable(LoadImageTask task, AsyncImageView view) {
        this.task = task;
        this.view = view;
    }

    public void run() {
        view.setImageDrawable(view.defaultDrawable);
    }
}
