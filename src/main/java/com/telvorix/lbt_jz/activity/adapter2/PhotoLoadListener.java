/*
 * Drives the full-size load of one photo page. It shows the progress bar while loading and marks
 * the ImageView's tag "false" until success sets it to "true". On failure it cancels the task, may
 * show a toast, and loads a bundled default drawable through a fresh listener of the same kind. On
 * success it attaches PhotoViewAttacher for zooming, and a tap on the photo is routed to the
 * hosting activity.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoLoadListener extends SimpleImageLoadingListener {
    final BabyPhotoPagerAdapter owner;

    private ImageView imageView;

    private ProgressBar progressBar;

    public PhotoLoadListener(BabyPhotoPagerAdapter owner, ImageView imageView, ProgressBar progressBar) {
        this.owner = owner;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
        // The string tag records load state on the view itself, so other code can check whether
        // the full image is showing.
        imageView.setTag("false");
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
        String message = null;
        // Cancels any task still bound to this view before the fallback image is requested below.
        owner.imageLoader.cancelDisplayTask(imageView);
        imageView.setTag("false");
        // IO_ERROR and UNKNOWN leave the message null, so those failures fall back silently with
        // no toast.
        switch (reason.getType()) {
            case IO_ERROR:
                break;
            case DECODING_ERROR:
                message = "图片解码失败";
                break;
            case NETWORK_DENIED:
                message = "图片下载被拒绝";
                break;
            case OUT_OF_MEMORY:
                message = "内存溢出";
                break;
            case UNKNOWN:
                break;
        }
        if (!StringUtil.isEmpty(message)) {
            AppUtil.showShortToast((Context)owner.context, (CharSequence)message);
        }
        owner.imageLoader.displayImage("drawable://" + R.drawable.upload_photo_default, imageView, owner.options, new PhotoLoadListener(owner, imageView, progressBar));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
        imageView.setTag("true");
        // The attacher is created only after a successful load, so zoom and tap handling exist
        // only on pages that loaded.
        PhotoViewAttacher pViewAttacher = new PhotoViewAttacher(imageView);
        pViewAttacher.setOnViewTapListener(new PhotoViewTapListener(this));
        pViewAttacher.update();
    }
}
