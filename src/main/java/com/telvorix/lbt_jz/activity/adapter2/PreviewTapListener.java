package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.SystemPhotosPreviewActivity;

/**
 * The cast requires the listener's context to be a SystemPhotosPreviewActivity, or a
 * ClassCastException is thrown.
 */
class PreviewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
	final PagerImageLoadingListener owner;

	PreviewTapListener(PagerImageLoadingListener paramPagerImageLoadingListener) {
		this.owner = paramPagerImageLoadingListener;
	}

	@Override
	public void onViewTap(View paramView, float paramFloat1, float paramFloat2) {
		((SystemPhotosPreviewActivity) this.owner.context).toggleBars();
	}
}
