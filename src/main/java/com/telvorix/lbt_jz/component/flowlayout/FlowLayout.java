/*
 * Measures each visible child, packs it into FlowLine objects along the main axis, then stacks
 * those lines on the cross axis. Each child's main-axis position is stored in its LayoutParams,
 * and each line's cross offset is stored in the line. onMeasure rebuilds the list of lines on
 * every pass and onLayout only reads it, so layout depends on the preceding measure. LayoutParams
 * turns width and height into a main-axis length and a cross-axis thickness, so the same packing
 * code serves both orientations from LayoutConfiguration.
 */
package com.telvorix.lbt_jz.component.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in lines: left to right, starting a new line below when a child does not
 * fit (or top to bottom in columns when the orientation is vertical). Margins keep children apart
 * and lineSpacing adds room between lines.
 */
public class FlowLayout extends ViewGroup {

	private final LayoutConfiguration config;
	private final List<FlowLine> lines = new ArrayList<FlowLine>();

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		config = new LayoutConfiguration(context, attrs);
	}

	private boolean horizontal() {
		return config.getOrientation() == LinearLayout.HORIZONTAL;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int mainMode = horizontal() ? widthMode : heightMode;
		// With no limit on the main axis, every child fits on one line.
		int maxLength = mainMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : (horizontal() ? widthSize : heightSize);

		lines.clear();
		FlowLine line = new FlowLine(maxLength, config);
		lines.add(line);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) continue;
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
					getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
			lp.setSizes(horizontal(), child.getMeasuredWidth(), child.getMeasuredHeight());
			// A line that is still empty takes the child even when FlowLine reports no room. A
			// child longer than maxLength is therefore still placed, alone on its line.
			if (!line.getViews().isEmpty() && !line.hasRoomFor(child)) {
				line = new FlowLine(maxLength, config);
				lines.add(line);
			}
			// The child starts where the line's length ended, after its own leading margin.
			lp.position = line.getLength() + (horizontal() ? lp.leftMargin : lp.topMargin);
			line.addView(child);
			// The line length grows by the child plus both its margins. With margins 8 and 8, a
			// 100 px child at length 0 sits at 8 and leaves the length at 116, so a next child
			// with left margin 8 starts at 124.
			line.addLength(lp.getLength() + lp.getSpacingLength());
		}

		int lineSpacing = (int) config.getLineSpacing();
		int crossSize = 0;
		int mainSize = 0;
		for (int i = 0; i < lines.size(); i++) {
			FlowLine current = lines.get(i);
			// Spacing goes only between lines: cross sizes 40 and 50 with spacing 10 give offsets
			// 0 and 50 and a total of 100.
			if (i > 0) crossSize += lineSpacing;
			current.addCrossOffset(crossSize);
			crossSize += current.getCrossSize();
			mainSize = Math.max(mainSize, current.getLength());
		}

		int width = horizontal() ? mainSize : crossSize;
		int height = horizontal() ? crossSize : mainSize;
		// Padding is added back before resolveSize fits the content size to the parent's spec.
		setMeasuredDimension(
				resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Positions come from the last onMeasure and are relative to this view, so l, t, r and b
		// are not needed. GONE children are in no line and are not laid out.
		for (FlowLine line : lines) {
			for (View child : line.getViews()) {
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				int left;
				int top;
				if (horizontal()) {
					left = lp.position;
					top = line.getCrossOffset() + lp.topMargin;
				} else {
					left = line.getCrossOffset() + lp.leftMargin;
					top = lp.position;
				}
				left += getPaddingLeft();
				top += getPaddingTop();
				child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			}
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// onMeasure and onLayout cast every child's params to this LayoutParams, so params of any
		// other type are replaced through generateLayoutParams when a child is added.
		return p instanceof LayoutParams;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	/**
	 * Margins of one child, plus the sizes FlowLine reads: length on the main axis, thickness on
	 * the cross axis, and the margins on each.
	 */
	public static class LayoutParams extends ViewGroup.MarginLayoutParams {

		private int length;
		private int thickness;
		private int spacingLength;
		private int spacingThickness;
		/**
		 * The child's main-axis start inside the padding, written by onMeasure and read by
		 * onLayout.
		 */
		int position;

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}

		/**
		 * Maps width and height onto the main and cross axes. In a vertical layout, length is the
		 * measured height and the length spacing sums the top and bottom margins.
		 */
		void setSizes(boolean horizontal, int measuredWidth, int measuredHeight) {
			if (horizontal) {
				length = measuredWidth;
				thickness = measuredHeight;
				spacingLength = leftMargin + rightMargin;
				spacingThickness = topMargin + bottomMargin;
			} else {
				length = measuredHeight;
				thickness = measuredWidth;
				spacingLength = topMargin + bottomMargin;
				spacingThickness = leftMargin + rightMargin;
			}
		}

		public int getLength() {
			return length;
		}

		public int getThickness() {
			return thickness;
		}

		public int getSpacingLength() {
			return spacingLength;
		}

		public int getSpacingThickness() {
			return spacingThickness;
		}
	}
}
