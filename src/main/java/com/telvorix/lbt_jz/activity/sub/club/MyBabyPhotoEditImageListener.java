/*
 * Image loading callbacks for the photo being edited. A failed load hides the confirm and cancel
 * buttons. A completed load shows the progress dialog and starts the thread that loads the frame
 * thumbnails.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片编辑监听器
 * @see MyBabyPhotoEditActivity
 */
class MyBabyPhotoEditImageListener implements ImageLoadingListener {

	final MyBabyPhotoEditActivity activity;

	MyBabyPhotoEditImageListener(MyBabyPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		activity.confirmButton.setVisibility(View.GONE);
		activity.cancelButton.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.progressDialog.show();
		// A new loader thread is created on each completed load. It posts its results to the
		// activity's editWorker handler, and that handler closes the dialog when it receives
		// message 2.
		activity.saveWorker = new MyBabyPhotoLoaderThread(activity);
		activity.saveWorker.start();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}
