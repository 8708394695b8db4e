/*
 * Forwards a tap on a zoomable preview image to SystemPhotosPreviewActivity so it toggles its
 * bars; the load listener's context must be that activity or the cast throws.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.SystemPhotosPreviewActivity;

class PreviewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
	final PagerImageLoadingListener owner;

	PreviewTapListener(PagerImageLoadingListener loadListener) {
		this.owner = loadListener;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		((SystemPhotosPreviewActivity) this.owner.context).toggleBars();
	}
}
