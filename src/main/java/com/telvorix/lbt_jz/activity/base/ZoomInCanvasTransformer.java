/*
 * Scales the sliding-menu canvas from 0.75 when closed to 1.0 when fully open, pivoting half a
 * canvas width left of the left edge, at mid height; half open gives 0.875.
 */
package com.telvorix.lbt_jz.activity.base;

import android.graphics.Canvas;

import com.slidingmenu.lib.SlidingMenu.CanvasTransformer;

class ZoomInCanvasTransformer implements CanvasTransformer {
	final BaseActivity activity;

	ZoomInCanvasTransformer(BaseActivity activity) {
		this.activity = activity;
	}

	public void transformCanvas(Canvas canvas, float percentOpen) {
		float scale = (float) (percentOpen * 0.25 + 0.75);
		canvas.scale(scale, scale, -canvas.getWidth() / 2,
				canvas.getHeight() / 2);
	}
}
