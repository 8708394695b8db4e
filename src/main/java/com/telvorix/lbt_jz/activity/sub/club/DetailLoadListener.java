/*
 * Waits for the image loader to finish drawing the photo into the activity's imageView, then
 * attaches a PhotoViewAttacher to it and keeps that attacher in the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Makes the local photo zoomable once it has loaded.
 */
class DetailLoadListener extends SimpleImageLoadingListener {
	final SystemPhotosDetailActivity activity;

	DetailLoadListener(SystemPhotosDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.photoViewAttacher = new PhotoViewAttacher(activity.imageView);
	}
}
