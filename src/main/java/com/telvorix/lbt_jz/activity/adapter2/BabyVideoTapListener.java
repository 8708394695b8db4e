package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity;

/**
 * The cast requires the listener's context to be a MyBabyVideoPagerViewActivity, or a
 * ClassCastException is thrown.
 */
class BabyVideoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
	final BabyVideoLoadListener owner;

	BabyVideoTapListener(BabyVideoLoadListener paramBabyVideoLoadListener) {
		this.owner = paramBabyVideoLoadListener;
	}

	@Override
	public void onViewTap(View paramView, float paramFloat1, float paramFloat2) {
		((MyBabyVideoPagerViewActivity) this.owner.context).toggleControls();
	}
}
