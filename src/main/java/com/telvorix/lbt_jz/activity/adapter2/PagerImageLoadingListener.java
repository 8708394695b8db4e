/*
 * Tracks loading of one FilePhotoPagerAdapter page. When loading starts, the bar is shown and the
 * image view is tagged "false". On completion the bar is hidden, the view is tagged "true" and the
 * image becomes zoomable, with taps sent to SystemPhotosPreviewActivity. On failure the display
 * task is cancelled and the bar hidden.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

class PagerImageLoadingListener extends SimpleImageLoadingListener {
    final FilePhotoPagerAdapter owner;
    /**
     * Read by PreviewTapListener, which casts it to SystemPhotosPreviewActivity.
     */
    Context context;
    private ImageView imageView;
    private ProgressBar progressBar;

    public PagerImageLoadingListener(FilePhotoPagerAdapter adapter, Context ctx, ImageView targetView, ProgressBar loadingBar) {
        this.owner = adapter;
        this.context = ctx;
        this.imageView = targetView;
        this.progressBar = loadingBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressBar.setVisibility(View.VISIBLE);
        this.imageView.setTag("false");
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Unlike BabyVideoLoadListener, no error image or toast is loaded here; the tag stays
        // "false".
        this.owner.imageLoader.cancelDisplayTask(this.imageView);
        this.imageView.setTag("false");
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
        this.imageView.setTag("true");
        PhotoViewAttacher attacher = new PhotoViewAttacher(this.imageView);
        attacher.setOnViewTapListener(new PreviewTapListener(this));
        attacher.update();
    }
}
