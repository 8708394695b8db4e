package com.telvorix.lbt_jz.component.swipeListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			startOffset = offset;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			// A sideways move beyond the slop that is wider than it is tall becomes a swipe.
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				dragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			startOffset = offset;
			return true;
		case MotionEvent.ACTION_MOVE:
			setOffset(startOffset + (int) (ev.getX() - downX));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			setOffset(offset < -actionWidth() / 2 ? -actionWidth() : 0);
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
