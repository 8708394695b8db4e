/*
 * Draws the base horizontal bar first and then the percentage text centred on top of it.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar with its percentage written in the middle.
 */
public class TextProgressBar extends ProgressBar {

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public TextProgressBar(Context context) {
		this(context, null);
	}

	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Integer division drops the fraction: progress 37 of max 120 gives 3700 / 120 = 30%.
		String text = getProgress() * 100 / getMax() + "%";
		// Ascent is negative, so (height - descent - ascent) / 2 places the baseline so that the
		// glyphs' middle sits at half the view's height.
		float baseline = (getHeight() - textPaint.descent() - textPaint.ascent()) / 2;
		canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
	}
}
