/*
 * Adds a RefreshHeader as a non-selectable header row and a MsgListViewFooter as a footer row, and
 * drives both from onTouchEvent. Moves resize them; a release past the threshold sets refreshing
 * or loading and calls the PullRefreshListener, and either way they animate back. One Scroller
 * animates whichever part scrollTarget names, and computeScroll applies its values frame by frame.
 * Callers end a refresh or load with stopRefresh, stopLoadMore or completeLoad.
 */
package com.telvorix.lbt_jz.component.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.telvorix.lbt_jz.component.msglistview.MsgListViewFooter;

/**
 * ListView with pull-down refresh and pull-up load more. The header is row 0 and cannot be
 * clicked; the footer is a row only while load more is enabled.
 */
public class XListView extends ListView {

	/**
	 * -1 means no gesture is in progress; the first event after a reset sets the reference point.
	 */
	private float lastY = -1;
	private Scroller scroller;
	// 0 头部, 1 底部
	private int scrollTarget;
	private PullRefreshListener listener;

	private RefreshHeader header;
	private MsgListViewFooter footer;
	private boolean refreshEnabled = true;
	private boolean refreshing;
	private boolean loadEnabled;
	private boolean loading;
	private boolean footerAdded;

	public XListView(Context context) {
		super(context);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		header = new RefreshHeader(context);
		addHeaderView(header, null, false);
		footer = new MsgListViewFooter(context);
		footer.setState(0);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// A footer added before the first adapter makes the list wrap every adapter, so later
		// setPullLoadEnable calls can add and remove it.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer, null, false);
			if (!loadEnabled) removeFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		refreshEnabled = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable == loadEnabled) return;
		loadEnabled = enable;
		// Before the first adapter only the flag changes; setAdapter then adds the footer if load
		// more is enabled.
		if (!footerAdded) return;
		if (enable) {
			addFooterView(footer, null, false);
		} else {
			loading = false;
			removeFooterView(footer);
		}
	}

	public boolean isPullLoadEnable() {
		return loadEnabled;
	}

	public void setPullRefreshListener(PullRefreshListener listener) {
		this.listener = listener;
	}

	public void setRefreshTime(String time) {
		header.setTime(time);
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			// With refreshing now false, animateHeaderBack closes the header to 0.
			animateHeaderBack();
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footer.setState(0);
		}
	}

	/**
	 * Ends a pull in any state: the header closes and both hints go back to normal.
	 */
	public void completeLoad() {
		refreshing = false;
		loading = false;
		header.setState(0);
		footer.setState(0);
		animateHeaderBack();
	}

	/**
	 * Opens the header and refreshes as if the user had pulled it down.
	 */
	public void autoRefresh() {
		// Sets the height directly, with no animation.
		header.setVisibleHeight(header.contentHeight);
		refreshing = true;
		header.setState(2);
		if (listener != null) {
			listener.onRefresh();
		}
	}

	private void moveHeader(float delta) {
		header.setVisibleHeight((int) delta + header.getVisibleHeight());
		if (!refreshing) {
			header.setState(header.getVisibleHeight() > header.contentHeight ? 1 : 0);
		}
		// Keeps the list at its first row so the growing header stays in view.
		setSelection(0);
	}

	private void animateHeaderBack() {
		int height = header.getVisibleHeight();
		// A refreshing header at or below full height stays where it is; only an overpull is
		// pulled back.
		if (height == 0 || (refreshing && height <= header.contentHeight)) {
			return;
		}
		// While refreshing the header settles at full height, otherwise it closes.
		int finalHeight = refreshing ? header.contentHeight : 0;
		scrollTarget = 0;
		// For example, a height of 200 px while refreshing with contentHeight 120 scrolls from 200
		// by -80 over 400 ms.
		scroller.startScroll(0, height, 0, finalHeight - height, 400);
		invalidate();
	}

	private void moveFooter(float delta) {
		int bottomMargin = footer.getBottomMargin() + (int) delta;
		if (!loading) {
			// The 50 px threshold is raw pixels, not scaled by density.
			footer.setState(bottomMargin > 50 ? 1 : 0);
		}
		footer.setBottomMargin(bottomMargin);
	}

	private void animateFooterBack() {
		int bottomMargin = footer.getBottomMargin();
		if (bottomMargin > 0) {
			scrollTarget = 1;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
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
			// Dividing by 1.8 makes the pull feel heavier than the finger.
			if (refreshEnabled && getFirstVisiblePosition() == 0 && (header.getVisibleHeight() > 0 || deltaY > 0)) {
				// The header follows only while the first row is visible and the header is already
				// open or the finger moves down. A finger move of 90 px opens it by 50.
				moveHeader(deltaY / 1.8f);
			} else if (loadEnabled && getLastVisiblePosition() == getCount() - 1 && (footer.getBottomMargin() > 0 || deltaY < 0)) {
				moveFooter(-deltaY / 1.8f);
			}
			break;
		default:
			// Every action other than down and move, such as up or cancel, ends the gesture and
			// checks the release thresholds.
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// A refresh starts only if the header was pulled past contentHeight. Either way,
				// animateHeaderBack then settles the header at full height or closes it.
				if (refreshEnabled && !refreshing && header.getVisibleHeight() > header.contentHeight) {
					refreshing = true;
					header.setState(2);
					if (listener != null) {
						listener.onRefresh();
					}
				}
				animateHeaderBack();
			}
			if (loadEnabled && getLastVisiblePosition() == getCount() - 1) {
				if (!loading && footer.getBottomMargin() > 50) {
					loading = true;
					footer.setState(2);
					if (listener != null) {
						listener.onLoadMore();
					}
				}
				animateFooterBack();
			}
			break;
		}
		// The list still gets every event, so it keeps scrolling normally alongside the pull.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (scrollTarget == 0) {
				// The scroller's y is used as a height or a margin, not as a scroll offset.
				// postInvalidate asks for the next frame until the scroll ends.
				header.setVisibleHeight(scroller.getCurrY());
			} else {
				footer.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}
}
