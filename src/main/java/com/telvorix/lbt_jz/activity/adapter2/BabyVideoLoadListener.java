/*
 * Tracks one pager image view while Universal Image Loader loads into it, driving a progress bar,
 * a play icon and tap handling. When loading starts, the bar is shown and the view is tagged
 * "false". On completion the bar is hidden, the icon is shown, the view is tagged "true" and a
 * zoom attacher sends taps to the hosting activity. On failure the task is cancelled, a toast
 * appears for some failure types, and an error drawable is loaded through a fresh listener of the
 * same kind.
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

class BabyVideoLoadListener extends SimpleImageLoadingListener {
	/**
	 * Adapter whose display options are reused when the error drawable is loaded.
	 */
	final BabyVideoPagerAdapter owner;
	/**
	 * Read by BabyVideoTapListener, which casts it to MyBabyVideoPagerViewActivity, so it must be
	 * that activity or the tap throws ClassCastException.
	 */
	Context context;
	private ImageLoader imageLoader;
	private ImageView imageView;
	private ProgressBar progressBar;
	private ImageView successIcon;

	public BabyVideoLoadListener(BabyVideoPagerAdapter adapter, Context ctx, ImageLoader loader, ImageView targetView, ProgressBar loadingBar, ImageView playIcon) {
		this.owner = adapter;
		this.context = ctx;
		this.imageLoader = loader;
		this.imageView = targetView;
		this.progressBar = loadingBar;
		this.successIcon = playIcon;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		this.progressBar.setVisibility(View.VISIBLE);
		// The tag records whether the view holds a loaded image: it stays "false" until
		// onLoadingComplete sets "true".
		this.imageView.setTag("false");
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		String message = null;
		this.imageLoader.cancelDisplayTask(this.imageView);
		this.imageView.setTag("false");
		// IO_ERROR and UNKNOWN leave message null, so only decoding, network-denied and
		// out-of-memory failures raise a toast.
		switch (failReason.getType()) {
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
		if (!StringUtil.isEmpty(message))
			AppUtil.showShortToast(this.context, message);
		// show the placeholder drawable instead of the failed image
		this.imageLoader.displayImage("drawable://" + R.drawable.club_photo_download_error, this.imageView, this.owner.options, new BabyVideoLoadListener(this.owner, this.context, this.imageLoader, this.imageView, this.progressBar, this.successIcon));
		this.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		this.progressBar.setVisibility(View.GONE);
		this.successIcon.setVisibility(View.VISIBLE);
		this.imageView.setTag("true");
		// The attacher is added only after a successful load, so only a real bitmap becomes
		// zoomable; update() makes it measure the image now in the view.
		PhotoViewAttacher attacher = new PhotoViewAttacher(this.imageView);
		attacher.setOnViewTapListener(new BabyVideoTapListener(this));
		attacher.update();
	}
}
