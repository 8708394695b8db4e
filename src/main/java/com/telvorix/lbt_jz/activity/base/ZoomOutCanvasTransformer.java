/*
 * Shrinks the sliding-menu canvas from 1.0 when closed to 0.75 when fully open, pivoting on the
 * left edge at mid height; half open gives 0.875.
 */
package com.telvorix.lbt_jz.activity.base;

import android.graphics.Canvas;

import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;

class ZoomOutCanvasTransformer implements CanvasTransformer {
	final BaseActivity activity;

	ZoomOutCanvasTransformer(BaseActivity activity) {
		this.activity = activity;
	}

	public void transformCanvas(Canvas canvas, float percentOpen) {
		float scale = (float) (1 - percentOpen * 0.25);
		canvas.scale(scale, scale, 0, canvas.getHeight() / 2);
	}

}
