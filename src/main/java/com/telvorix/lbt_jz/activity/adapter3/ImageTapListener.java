package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import uk.co.senab.photoview.i;

/**
 * Tap listener for a PhotoViewAttacher. The owner callback is stored but not read here.
 */
class ImageTapListener implements i {
	final ImageLoadCallback owner;

	ImageTapListener(ImageLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(View view, float x, float y) {
		// Taps on the image are ignored
	}
}
