/*
 * Wraps a vertical LinearLayout holding a RefreshHeader, a content box filled by setView and,
 * while load more is on, a MsgListViewFooter. The pull is handled in dispatchTouchEvent so it sees
 * drags before any child does. Moves at the top resize the header, and moves at the bottom grow
 * the footer's bottom margin. A release starts onRefresh or onLoadMore past the same thresholds as
 * XListView and animates both back through one Scroller applied in computeScroll. Unlike
 * XListView, there is no switch to turn pull refresh off.
 */
package com.telvorix.lbt_jz.component.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.telvorix.lbt_jz.component.msglistview.MsgListViewFooter;

/**
 * ScrollView with pull-down refresh and pull-up load more around one content view given by
 * setView. It builds its only child itself, so a layout must not give it children.
 */
public class XScrollView extends ScrollView {

	private float lastY = -1;
	private Scroller scroller;
	// 0 头部, 1 底部
	private int scrollTarget;
	private PullRefreshListener2 listener;

	private LinearLayout layout;
	private RefreshHeader header;
	private LinearLayout contentLayout;
	private MsgListViewFooter footer;
	private boolean refreshing;
	private boolean loadEnabled;
	private boolean loading;

	public XScrollView(Context context) {
		super(context);
		initView(context);
	}

	public XScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		header = new RefreshHeader(context);
		layout.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(contentLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		footer = new MsgListViewFooter(context);
		footer.setState(0);
		// This layout is the ScrollView's single allowed child.
		addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setView(View content) {
		// Replaces any earlier content, so only the latest view is shown.
		contentLayout.removeAllViews();
		contentLayout.addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable == loadEnabled) return;
		loadEnabled = enable;
		if (enable) {
			// The footer is appended after the content, so it is always the last part of the
			// layout.
			layout.addView(footer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		} else {
			loading = false;
			layout.removeView(footer);
		}
	}

	public void setPullRefreshListener(PullRefreshListener2 listener) {
		this.listener = listener;
	}

	public void setRefreshTime(String time) {
		header.setTime(time);
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			animateHeaderBack();
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footer.setState(0);
		}
	}

	private boolean isAtBottom() {
		// True when the scrolled window reaches the end of the layout, for example scrollY 400
		// plus height 800 against a layout 1200 high.
		return getScrollY() + getHeight() >= layout.getHeight();
	}

	private void moveHeader(float delta) {
		header.setVisibleHeight((int) delta + header.getVisibleHeight());
		if (!refreshing) {
			header.setState(header.getVisibleHeight() > header.contentHeight ? 1 : 0);
		}
	}

	private void animateHeaderBack() {
		int height = header.getVisibleHeight();
		// A refreshing header at or below full height stays put; otherwise it animates to
		// contentHeight or to 0.
		if (height == 0 || (refreshing && height <= header.contentHeight)) {
			return;
		}
		int finalHeight = refreshing ? header.contentHeight : 0;
		scrollTarget = 0;
		scroller.startScroll(0, height, 0, finalHeight - height, 400);
		invalidate();
	}

	private void moveFooter(float delta) {
		int bottomMargin = footer.getBottomMargin() + (int) delta;
		if (!loading) {
			footer.setState(bottomMargin > 50 ? 1 : 0);
		}
		footer.setBottomMargin(bottomMargin);
		// Keeps the growing footer in sight.
		scrollTo(0, layout.getHeight());
	}

	private void animateFooterBack() {
		int bottomMargin = footer.getBottomMargin();
		if (bottomMargin > 0) {
			scrollTarget = 1;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	/**
	 * Watches every touch before the children get it, since a child such as a web view would
	 * otherwise take the drag. A drag that moves the header or footer is not passed on.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (getScrollY() == 0 && (header.getVisibleHeight() > 0 || deltaY > 0)) {
				moveHeader(deltaY / 1.8f);
				// Returning true keeps the move from the children and from the ScrollView's own
				// scrolling, so the content does not scroll while the header opens.
				return true;
			} else if (loadEnabled && isAtBottom() && (footer.getBottomMargin() > 0 || deltaY < 0)) {
				moveFooter(-deltaY / 1.8f);
				return true;
			}
			break;
		default:
			// The release checks rest on the header and footer sizes alone, not on the scroll
			// position. animateHeaderBack and animateFooterBack return at once when nothing is
			// open.
			lastY = -1;
			if (!refreshing && header.getVisibleHeight() > header.contentHeight) {
				refreshing = true;
				header.setState(2);
				if (listener != null) {
					listener.onRefresh();
				}
			}
			animateHeaderBack();
			if (loadEnabled && !loading && footer.getBottomMargin() > 50) {
				loading = true;
				footer.setState(2);
				if (listener != null) {
					listener.onLoadMore();
				}
			}
			animateFooterBack();
			break;
		}
		// Down, release and unclaimed moves still reach super, so children get taps and the view
		// scrolls normally.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (scrollTarget == 0) {
				header.setVisibleHeight(scroller.getCurrY());
			} else {
				// scrollTarget decides whether the shared scroller's y becomes the header height
				// or the footer margin.
				footer.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}
}
