package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Load callback for a preview page. Unlike the video pager's listener, a failure shows no toast
 * and no placeholder.
 */
class PagerImageLoadingListener extends SimpleImageLoadingListener {
    final FilePhotoPagerAdapter owner;
    Context context;
    private ImageView imageView;
    private ProgressBar progressBar;

    public PagerImageLoadingListener(FilePhotoPagerAdapter paramFilePhotoPagerAdapter, Context paramContext, ImageView paramImageView, ProgressBar paramProgressBar) {
        this.owner = paramFilePhotoPagerAdapter;
        this.context = paramContext;
        this.imageView = paramImageView;
        this.progressBar = paramProgressBar;
    }

    @Override
    public void onLoadingStarted(String paramString, View paramView) {
        this.progressBar.setVisibility(0);
        // The tag stays "false" until a bitmap arrives. A failure keeps it "false".
        this.imageView.setTag("false");
    }

    @Override
    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
        this.owner.imageLoader.cancelDisplayTask(this.imageView);
        this.imageView.setTag("false");
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
        this.progressBar.setVisibility(View.GONE);
        this.imageView.setTag("true");
        // Zoom and the tap handler are attached only after a successful load.
        PhotoViewAttacher localPhotoViewAttacher = new PhotoViewAttacher(this.imageView);
        localPhotoViewAttacher.setOnViewTapListener(new PreviewTapListener(this));
        localPhotoViewAttacher.update();
    }
}
