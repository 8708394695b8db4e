/*
 * Image-loading callback for photo grid cells. When built with a frame and an image view, a
 * finished load sets the frame's widget_frame_image tag to "true", and a failed load cancels the
 * display task for that image view.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.RectangleLayout;

/**
* 功能描述： 图片下载监听器
*
*/
class ImageLoadListener extends SimpleImageLoadingListener {

	final PhotoGroupAdapter2 adapter;
	private RectangleLayout layout;
	private ImageView image;

	public ImageLoadListener(PhotoGroupAdapter2 adapter, RectangleLayout layout,
			ImageView imageView) {
		this.adapter = adapter;
		this.layout = layout;
		image = imageView;
	}

	/**
	 * Leaves the frame and the image null, so both callbacks below only run the base behaviour.
	 */
	public ImageLoadListener(PhotoGroupAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		if (layout != null) {
			// Flips the "false" marker that PhotoGridAdapter sets before each load, so the tag
			// tells whether this cell's thumbnail arrived.
			layout.setTag(R.id.widget_frame_image, "true");
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		super.onLoadingFailed(imageUri, view, failReason);
		if (layout != null) {
			this.adapter.imageLoader.cancelDisplayTask(image);
		}
	}
}
