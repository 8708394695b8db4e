/*
 * Touch drives the drawing: onTouchEvent turns the finger's height into a row index and stores it
 * in touchedIndex, and onDraw paints that row's letter highlighted. The listener and the overlay
 * are both optional and are checked for null before each use, so they may be set at any time
 * through the two setters.
 */
package com.telvorix.lbt_jz.component.sortbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Column of the letters A to Z and #. Touching or sliding over a letter shows it large in the
 * overlay text view and tells the listener; lifting the finger hides the overlay.
 */
public class SideBar extends View {

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private SortBarListener listener;
	private TextView overlay;
	private int touchedIndex = -1;

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public void setTextView(TextView overlay) {
		this.overlay = overlay;
	}

	public void setOnTouchingLetterChangedListener(SortBarListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each of the 27 letters gets an equal slice of the height, e.g. a 540 px view gives 20 px
		// rows.
		float rowHeight = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == touchedIndex ? 0xFF3F9FE0 : Color.DKGRAY);
			// drawText takes a baseline, so half of ascent plus descent is subtracted to centre
			// the glyph in its row.
			canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * i + rowHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch at y 250 of 540 gives 250 / 540 * 27 = 12.5, truncated to 12, which is "M".
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		// Lifting or cancelling clears the highlight wherever the finger is, even outside the
		// view.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			touchedIndex = -1;
			setBackgroundColor(Color.TRANSPARENT);
			if (overlay != null) overlay.setVisibility(View.INVISIBLE);
		} else if (index != touchedIndex && index >= 0 && index < LETTERS.length) {
			// The listener and overlay fire only when the finger enters a new row in range, so a
			// slide within one row reports nothing again.
			touchedIndex = index;
			setBackgroundColor(0x22000000);
			if (listener != null) listener.onSectionSelected(LETTERS[index]);
			if (overlay != null) {
				overlay.setText(LETTERS[index]);
				overlay.setVisibility(View.VISIBLE);
			}
		}
		// This redraws so that onDraw shows the new highlight or clears it.
		invalidate();
		// Returning true keeps the move and up events of the gesture coming to this view.
		return true;
	}
}
