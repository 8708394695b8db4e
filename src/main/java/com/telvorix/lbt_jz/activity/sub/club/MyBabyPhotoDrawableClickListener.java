/*
 * Applies a chosen frame drawable over the photo being edited. It sizes the result view to the
 * photo's on-screen size, loads the drawable into it, and records the thumbnail's tag as the
 * watermark name for the later submit.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 一行缩略图监听器
 * @see MyBabyPhotoEditActivity
 */
class MyBabyPhotoDrawableClickListener implements View.OnClickListener {

	private final String path;
	private final ImageView view;
	final MyBabyPhotoEditActivity activity;

	MyBabyPhotoDrawableClickListener(MyBabyPhotoEditActivity activity, String path, ImageView view) {
		this.activity = activity;
		this.path = path;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// These are the drawable's own bounds; they are multiplied below by the image matrix scale
		// to get the displayed size.
		int w= activity.photoView.getDrawable().getBounds().width();
		int h = activity.photoView.getDrawable().getBounds().height();

		Matrix m = activity.photoView.getImageMatrix();
		float[] values = new float[10];
		m.getValues(values);
		// Indexes 0 and 4 of the 3x3 matrix values are the x and y scale factors. For example, a
		// 400x300 drawable shown at scale 1.5 gives a 600x450 result view.
		float sx = values[0];
		float sy = values[4];
		ViewGroup.LayoutParams params = activity.resultView.getLayoutParams();
		params.height = (int) (h * sy);
		params.width = (int) (w * sx);
		activity.resultView.setScaleType(ImageView.ScaleType.FIT_XY);
		activity.imageLoader.displayImage("drawable://" + path, activity.resultView, activity.displayOptions);
		activity.resultView.setLayoutParams(params);
		activity.watermarkName = view.getTag().toString();
	}


}
