/*
 * Follows one thumbnail load on a video pager page: the progress bar shows while loading, and the
 * ImageView's tag reads "true" only after a bitmap is displayed. On success the play badge appears
 * and the view is wrapped in a PhotoViewAttacher whose tap toggles the activity's bars through
 * VideoTapListener. On failure it toasts known failure types and hides the progress bar, but loads
 * no fallback image and leaves the badge as the layout set it.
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
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

class VideoLoadingListener extends SimpleImageLoadingListener {
	final VideoPagerAdapter parent;
	Context context;
	private ImageLoader imageLoader;
	private ProgressBar progressBar;
	private ImageView imageView;
	private ImageView badgeView;

	public VideoLoadingListener( VideoPagerAdapter videoPagerAdapter,
			Context context, ImageLoader imageLoader, ImageView imageView,
			ProgressBar loadingView, ImageView videPlay) {
		parent = videoPagerAdapter;
		this.context = context;
		this.imageLoader = imageLoader;
		this.imageView = imageView;
		this.progressBar = loadingView;
		this.badgeView = videPlay;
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
		// UNKNOWN and any other failure type set no message, so no toast appears.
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
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
		badgeView.setVisibility(View.VISIBLE);
		imageView.setTag("true");
		// The attacher is created only after a bitmap has loaded, so a page whose load failed is
		// not zoomable.
		PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
		attacher.setOnViewTapListener(new VideoTapListener(this));
		attacher.update();
	}

}
