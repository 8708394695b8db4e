/*
 * Forwards a tap on a zoomable image to the hosting MyBabyVideoPagerViewActivity so it toggles its
 * controls; the load listener's context must be that activity or the cast throws.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity;

class BabyVideoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
	final BabyVideoLoadListener owner;

	BabyVideoTapListener(BabyVideoLoadListener loadListener) {
		this.owner = loadListener;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		((MyBabyVideoPagerViewActivity) this.owner.context).toggleControls();
	}
}
