/*
 * Receives taps from the PhotoViewAttacher set up after a successful load; it keeps the callback
 * that made it but does nothing on tap.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

class ImageTapListener implements OnViewTapListener {
	final ImageLoadCallback owner;

	ImageTapListener(ImageLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		// Taps on the image are ignored
	}
}
