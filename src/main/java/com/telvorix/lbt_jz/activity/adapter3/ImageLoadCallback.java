/*
 * Tracks one image load for ClassIconPagerAdapter, reading that adapter's context, imageLoader and
 * displayOptions. When loading starts, it shows the progress bar and tags the image "false". On
 * success it hides the bar, tags the image "true" and attaches a PhotoViewAttacher with a tap
 * listener that does nothing. On failure it may show a toast, then loads a local error drawable
 * into the same view under a new callback of this class.
 */
package com.telvorix.lbt_jz.activity.adapter3;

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

class ImageLoadCallback extends SimpleImageLoadingListener {
	final ClassIconPagerAdapter host;
	
	public ImageLoadCallback(ClassIconPagerAdapter host, ImageView imageView_,
			ProgressBar progressBar_) {
		this.host = host;
		this.imageView = imageView_;
		this.progressBar = progressBar_;
	}

	private ImageView imageView;
	private ProgressBar progressBar;

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
		imageView.setTag("false");
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		String message = null;
		imageView.setTag("false");
		// IO_ERROR and UNKNOWN leave message null, so the empty check below shows no toast for
		// them.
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
		if (!StringUtil.isEmpty(message)) {
			AppUtil.showShortToast((Context) host.context, message);
		}
		// Fall back to the default drawable
		host.imageLoader.displayImage("drawable://" + R.drawable.club_photo_download_error, imageView,
				host.displayOptions,
				new ImageLoadCallback(host, imageView, progressBar));
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
		imageView.setTag("true");
		// A new attacher is built on every successful load, and update makes it measure the
		// freshly set bitmap.
		PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
		attacher.setOnViewTapListener(new ImageTapListener(this));
		attacher.update();
		
	}
}
