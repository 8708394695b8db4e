/*
 * Reacts to thumbnail load results for DatePhotoAdapter. When built with a border, it marks that
 * border's imagefail tag "true" on success, and on failure it cancels the display task for its
 * image view.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.RectangleLayout;

class ThumbLoadingListener extends SimpleImageLoadingListener {
    final PhotoGroupAdapter owner;
    private RectangleLayout container;
    private ImageView imageView;

    public ThumbLoadingListener(PhotoGroupAdapter owner,
                                RectangleLayout border, ImageView photo) {
        this.owner = owner;
        container = border;
        imageView = photo;
    }

    /**
     * This constructor leaves container and imageView null, so both callbacks do only the
     * superclass work.
     */
    public ThumbLoadingListener(PhotoGroupAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // The tag is written only when a border was given, which pairs with the "false"
        // DatePhotoAdapter sets before loading.
        if (container != null)
            container.setTag(R.id.imagefail, "true");
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        // The null check on container also stands in for imageView, because the two are only ever
        // set together.
        if (container != null) {
            owner.imageLoader.cancelDisplayTask(imageView);
        }
    }

}
