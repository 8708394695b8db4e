/*
 * Holds a cached bitmap for an AsyncImageView and, when run, sets it if the view still shows the
 * task's resource, wrapping it in a CircleBitmapDrawable for circle views.
 */
package com.renrelor.widget;

import android.graphics.drawable.BitmapDrawable;

class SetBitmapRunnable implements Runnable {
    final LoadImageTask task;   // 所执行任务
    final AsyncImageView view; //正在操作的视图
    final BitmapDrawable drawable; //图片的drawable

    SetBitmapRunnable(LoadImageTask task, AsyncImageView view, BitmapDrawable drawable) {
        this.task = task;
        this.view = view;
        this.drawable = drawable;
    }

    public void run() {
        if(view.getResource() != null && view.getResource().matches(task.resource)) {
            if(view.isCircle) {
                // The view's resources give the circle drawable its target density.
                view.setImageDrawable(new CircleBitmapDrawable(view.getResources(), drawable.getBitmap()));
            } else {
                view.setImageDrawable(drawable);
            }
            view.imageState = 1;                   // 将 标识值 设置为1
        }
    }
}
