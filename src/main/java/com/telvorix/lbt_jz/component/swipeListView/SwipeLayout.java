package com.telvorix.lbt_jz.component.swipeListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * Row that slides open to the left. Its first child is the action view behind (e.g. a delete
 * button) laid against the right edge, its last child the row content in front. A swipe left by
 * more than half the action width opens it; close() shuts it.
 */
public class SwipeLayout extends FrameLayout {

	private final int touchSlop;
	private float downX;
	private float downY;
	private boolean dragging;
	private int offset;
	private int startOffset;

	public SwipeLayout(Context context) {
		this(context, null);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void close() {
		setOffset(0);
	}

	private int actionWidth() {
		return getChildAt(0).getWidth();
	}

	private void setOffset(int offset) {
		this.offset = Math.max(-actionWidth(), Math.min(0, offset));
		View surface = getChildAt(getChildCount() - 1);
		surface.setTranslationX(this.offset);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		View action = getChildAt(0);
		int width = right - left;
		action.layout(width - action.getMeasuredWidth(), action.getTop(), width, action.getBottom());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A closed row takes the whole gesture, so that the action view behind it takes no tap; an open one lets
		// its action view be tapped.
		return ev.getActionMasked() == MotionEvent.ACTION_DOWN && offset == 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			startOffset = offset;
			dragging = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			// A sideways move beyond the slop that is wider than it is tall becomes a swipe.
			if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				dragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (dragging) {
				setOffset(startOffset + (int) dx);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!dragging && startOffset == 0 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
				clickRow();
			}
			dragging = false;
			setOffset(offset < -actionWidth() / 2 ? -actionWidth() : 0);
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/** A tap on a closed row is its list's item click, as on a row without a swipe. */
	private void clickRow() {
		View row = this;
		while (row.getParent() instanceof View && !(row.getParent() instanceof AbsListView)) {
			row = (View) row.getParent();
		}
		if (row.getParent() instanceof AbsListView) {
			AbsListView list = (AbsListView) row.getParent();
			int position = list.getPositionForView(row);
			list.performItemClick(row, position, list.getItemIdAtPosition(position));
		}
	}
}
