/*
 * Tracks one photo page's image load for PhotoPagerAdapter, showing the progress bar while loading
 * and setting the ImageView's tag to "true" only once a bitmap is displayed, "false" otherwise. On
 * failure it toasts a message for known failure types and loads the error drawable with a new
 * listener of the same kind. On success it wraps the view in a PhotoViewAttacher whose tap toggles
 * the host activity's bars.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoLoadingListener extends SimpleImageLoadingListener {
	
	final PhotoPagerAdapter owner;
	Context context;
	private ImageLoader imageLoader;
	private ProgressBar progressBar;
	private ImageView imageView;

	public PhotoLoadingListener(final PhotoPagerAdapter owner,
			Context context, ImageLoader imageLoader, ImageView imageView,
			ProgressBar progressBar) {
		this.owner = owner;
		this.context = context;
		this.imageLoader = imageLoader;
		this.imageView = imageView;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
		imageView.setTag("false");
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		imageLoader.cancelDisplayTask(imageView);
		imageView.setTag("false");
		
		String message = null;
		// UNKNOWN and any other failure type leave message null, so no toast is shown.
		switch (failReason.getType()) {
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
		if(!StringUtil.isEmpty(message)){
			AppUtil.showShortToast(context, message);
		}
		// The fallback's listener also runs onLoadingComplete, so once the error image is shown
		// the tag becomes "true" and tapping works as it does for a real photo.
		imageLoader.displayImage(
				"drawable://" + R.drawable.club_photo_download_error,
				imageView, owner.imageOptions, new PhotoLoadingListener(owner, context, imageLoader, imageView, progressBar ));
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
		imageView.setTag("true");
		PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
		attacher.setOnViewTapListener(new PhotoTapListener(this));
		attacher.update();
	}

}
