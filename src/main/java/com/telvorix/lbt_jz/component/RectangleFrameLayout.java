package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that is as tall as it is wide, for square grid cells.
 */
public class RectangleFrameLayout extends FrameLayout {

	public RectangleFrameLayout(Context context) {
		super(context);
	}

	public RectangleFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
