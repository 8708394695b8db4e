/*
 * Image loader callbacks for the video preview thumbnail. They make the collect layout and the
 * thumbnail clickable once the thumbnail loads, and unclickable when it fails.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * UIL视频预览下载图片监听器
 * @see MainVideoPreviewActivity
 */
class VideoPreviewImageListener extends SimpleImageLoadingListener {

	final MainVideoPreviewActivity activity;

	VideoPreviewImageListener(MainVideoPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A cancelled load changes neither view, since onLoadingCancelled is not overridden here.
		super.onLoadingComplete(imageUri, view, loadedImage);
		activity.collectLayout.setClickable(true);
		activity.videoThumb.setClickable(true);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		super.onLoadingFailed(imageUri, view, failReason);
		activity.collectLayout.setClickable(false);
		activity.videoThumb.setClickable(false);
	}


}
