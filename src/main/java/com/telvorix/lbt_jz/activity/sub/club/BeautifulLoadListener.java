/*
 * Ties the activity's progressBar to the image loader's lifecycle for the displayed picture: shown
 * when loading starts, and set to GONE on each of the three ways a load can end.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the viewer's progress bar while the picture loads and hides it when the load ends.
 */
class BeautifulLoadListener extends SimpleImageLoadingListener {
	final MyBabyPhotoBeautifulActivity activity;

	BeautifulLoadListener(MyBabyPhotoBeautifulActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Failure and cancel hide the bar too; otherwise it would keep spinning after a load that
	 * never completes.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		activity.progressBar.setVisibility(View.GONE);
	}
}
