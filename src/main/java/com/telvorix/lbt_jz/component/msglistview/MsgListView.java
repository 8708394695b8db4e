/*
 * List view with pull-to-refresh at the top and pull-to-load-more at the bottom. Touch moves
 * resize the header container or the footer margin. On release it decides whether to start a
 * refresh or a load, and a Scroller then animates the area back, applied frame by frame in
 * computeScroll. It registers itself as its own scroll listener to track the total item count and
 * relays scroll events to any listener the caller sets. Refresh and load requests go out through
 * RefreshListener.
 */
package com.telvorix.lbt_jz.component.msglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.telvorix.lbt_jz.R;

/***
 * 
 *  消息列表（自定义）
 * */
public class MsgListView extends ListView implements AbsListView.OnScrollListener {
    
    /**
     * -1 marks that no touch position is recorded yet.
     */
    private float lastY = -1;
    private Scroller scroller;   //弹出动画
    private AbsListView.OnScrollListener scrollListener;   //滑动
    private RefreshListener refreshListener;

    private MsgHeader header;
    /**
     * The header's inner layout; HeaderHeightListener measures it once.
     */
    RelativeLayout headerLayout;
    /**
     * Refresh threshold in pixels; it stays 0 until the first layout.
     */
    int headerHeight;
    private MsgListViewFooter footer;
    private boolean refreshEnabled = true;   //是否允许下拉
    private boolean refreshing = false;    //是否正在刷新
    private boolean footerAdded = false;

    private boolean canLoadMore;
    private boolean loading;
    private int scrollTarget;   //0 头部, 1 底部
    /**
     * Total item count from onScroll, with header and footer included, so itemCount - 1 is the
     * footer's position.
     */
    private int itemCount;
    
    public MsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public MsgListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Registers on the superclass directly, because the overridden setOnScrollListener only
        // stores the caller's listener.
        super.setOnScrollListener(this);
        
        header = new MsgHeader(context);
        headerLayout = (RelativeLayout)header.findViewById(R.id.RelativeLayout01);
        addHeaderView(header);

        footer = new MsgListViewFooter(context);

        // The threshold is unknown until the header is laid out, so a one-shot layout listener
        // reads it.
        header.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderHeightListener(this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added only on the first call, so later setAdapter calls don't add it
        // twice.
        if (footerAdded == false) {
            footerAdded = true;
            addFooterView(footer);
        }
        super.setAdapter(adapter);
    }

    private void notifyListUpdate() {
        if (scrollListener instanceof ListUpdateListener) {
            ((ListUpdateListener)scrollListener).onListUpdated(this);
        }
    }

    /**
     * 下拉,隐藏
     * */
    private void moveHeader(float delta) {
        // Adds delta to the current height; for example, height 40 plus delta 15 requests 55, and
        // a negative result is clamped to 0 by the header.
        header.setContainerHeight((int) delta + header.getContainerHeight());
        if (refreshEnabled && refreshing == false) {
            if (header.getContainerHeight() > headerHeight) {   //如果超过隐藏高度
                header.setState(1);
            } else {
                header.setState(0);
            }
        }
        
        // Keeps the list pinned to its top while the header grows.
        setSelection(0);
    }
    
    /**
     * 恢复
     * */
    private void animateHeaderBack() {
        int headerHeight = header.getContainerHeight();
        // Nothing to animate if the header is closed, or if a refresh is showing and the header is
        // already at or below the threshold.
        if (headerHeight == 0 || (refreshing && headerHeight <= this.headerHeight)) {
            return;
        }
        
        int finalHeight = 0;
        // During a refresh the header settles at the threshold instead of closing; for example,
        // height 300 with threshold 120 animates by -180 down to 120.
        if (refreshing && headerHeight > this.headerHeight) {
            finalHeight = this.headerHeight;
        }
        
        scrollTarget = 0;
        scroller.startScroll(0, headerHeight, 0, finalHeight - headerHeight, 400);
        invalidate();
    }
    
    private void moveFooter(float delta) {
        int bottomMargin = footer.getBottomMargin() + (int) delta;
        if (canLoadMore && loading == false) {
            // A 50-pixel margin is the load-more threshold, the same check used on release.
            if (bottomMargin > 50) {
                footer.setState(1);
            } else {
                footer.setState(0);
            }
        }
        footer.setBottomMargin(bottomMargin);
    }
    
    private void animateFooterBack() {
        int bottomMargin = footer.getBottomMargin();
        if (bottomMargin > 0) {
            scrollTarget = 1;
            // Animates the margin from its current value down to 0 over 400 ms.
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
            invalidate();
        }
    }
    
    private void startLoadMore() {
        loading = true;
        footer.setState(2);
        if (refreshListener != null) {
            refreshListener.onLoadMore();
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The first event after a reset becomes its own baseline, so its move delta is 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }

        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastY = ev.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            final float deltaY = ev.getRawY() - lastY;
            lastY = ev.getRawY();
            
            // Header pulls apply only at the top; once the header is open, moves in either
            // direction resize it, and otherwise only downward moves open it.
            if (getFirstVisiblePosition() == 0 && (header.getContainerHeight() >0 || deltaY > 0)) {
                // Dividing by 1.8 adds resistance: an 18-pixel finger move changes the header by
                // 10 pixels.
                moveHeader(deltaY / 1.8f);
                notifyListUpdate();
            } else if (getLastVisiblePosition() == itemCount - 1 && (footer.getBottomMargin() > 0 || deltaY < 0)) {
                // The sign is flipped so an upward drag grows the footer margin.
                moveFooter(-deltaY / 1.8f);
            }
            break;
        default:
            // Any other action, such as up or cancel, ends the drag and resets the baseline.
            lastY = -1;
            if (getFirstVisiblePosition() == 0) {
                // Releasing past the threshold starts a refresh before the header animates back to
                // the threshold height.
                if (refreshEnabled && header.getContainerHeight() > headerHeight) {
                    refreshing = true;
                    header.setState(2);
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
                animateHeaderBack();
            } else if (getLastVisiblePosition() == itemCount - 1) {
                if (canLoadMore && footer.getBottomMargin() > 50) {
                    startLoadMore();
                }
                animateFooterBack();
            }
            break;
        }
        
        // The superclass still gets every event, so normal scrolling goes on alongside the pulls.
        return super.onTouchEvent(ev);
    }
    
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // scrollTarget, set just before each animation starts, picks whether the header or the
            // footer is driven.
            if (scrollTarget == 0) {
                header.setContainerHeight(scroller.getCurrY());
            } else {
                footer.setBottomMargin(scroller.getCurrY());
            }
            // Schedules the next frame until the scroller finishes.
            postInvalidate();
            notifyListUpdate();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Stores the listener instead of replacing this view's own registration; the two methods
        // below relay events to it.
        scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        itemCount = totalItemCount;

        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
    
}
