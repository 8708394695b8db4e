/*
 * Tracks the cover load for one video grid cell. On success it sets the frame's frame_data tag to
 * "true" and shows the play icon. On failure it cancels the cover's display task. The one-argument
 * constructor leaves all views null, so both callbacks do nothing beyond the superclass call.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.RectangleFrameLayout;

class VideoLoadListener extends SimpleImageLoadingListener {
    public VideoLoadListener(PhotoGroupAdapter3 owner, RectangleFrameLayout rectangleFrame, ImageView videoImage, ImageView videoPlay) {
        this.owner = owner;
        this.rectangleFrame = rectangleFrame;
        this.coverImage = videoImage;
        this.playIcon = videoPlay;
    }

    /**
     * For items without video data; with null views every branch below is skipped.
     */
    public VideoLoadListener(PhotoGroupAdapter3 owner) {
        this.owner = owner;
    }

    final PhotoGroupAdapter3 owner;
    private RectangleFrameLayout rectangleFrame;
    private ImageView coverImage;
    private ImageView playIcon;

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // The null check separates the two constructors, so a cell with data can rely on both
        // views being set.
        if (rectangleFrame != null) {
            rectangleFrame.setTag(R.id.frame_data, "true");
            playIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        if (rectangleFrame != null) {
            // Stops the loader's task on the cover image; the play icon stays as inflated.
            owner.imageLoader.cancelDisplayTask(coverImage);
        }
    }
}
