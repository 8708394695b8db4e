/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout, and keeps the tab
 * colour, underline and scroll position in step with the pager. setViewPager must run after the
 * pager has its adapter, because the tabs are built from the adapter at that moment and are not
 * rebuilt later. The indicator makes itself the pager's page listener, so other code that wants
 * page events must register through setOnPageChangeListener here, which forwards every callback.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs titled by the pager adapter's page titles. A tap on a tab turns the pager; the
 * current tab is coloured and underlined. Page changes are passed on to the listener given by
 * setOnPageChangeListener.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener, View.OnClickListener {

	private static final int SELECTED_COLOR = 0xFF3F9FE0;
	private static final int NORMAL_COLOR = 0xFF666666;

	private final LinearLayout tabLayout;
	private final Paint linePaint = new Paint();
	private final float density;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener pageListener;
	private int selectedIndex;

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = context.getResources().getDisplayMetrics().density;
		setHorizontalScrollBarEnabled(false);
		// Tabs that fit share the whole width.
		setFillViewport(true);
		tabLayout = new LinearLayout(context);
		addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		linePaint.setColor(SELECTED_COLOR);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// This replaces any listener that was set on the pager directly.
		pager.setOnPageChangeListener(this);
		tabLayout.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title == null ? "" : title);
			tab.setTextSize(15);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
			// The tag holds the page index that onClick reads back.
			tab.setTag(i);
			tab.setOnClickListener(this);
			// Weight 1 with wrap width lets the tabs share leftover width when fillViewport
			// stretches the row.
			tabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
		}
		// Marks the pager's current page now, since the tab for the page already shown is not
		// marked by any page-change callback.
		selectTab(pager.getCurrentItem());
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageListener = listener;
	}

	/**
	 * Turns the pager to the given page and marks its tab.
	 */
	public void setCurrentTab(int index) {
		if (viewPager != null) {
			viewPager.setCurrentItem(index);
		}
		// selectTab runs here as well, so the tab is marked even when there is no pager or the
		// page is already current.
		selectTab(index);
	}

	private void selectTab(int index) {
		selectedIndex = index;
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			tab.setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
		}
		// getChildAt gives null for an index with no tab, which skips the scroll. Example of the
		// centring: a 100 px tab at left 600 in a 400 px view scrolls to 600 - (400 - 100) / 2 =
		// 450, leaving the tab from 150 to 250.
		View tab = tabLayout.getChildAt(index);
		if (tab != null) {
			// Brings the tab to the middle when the row is wider than the view.
			smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		}
		// The underline is drawn in dispatchDraw, so a redraw is requested to move it.
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View tab = tabLayout.getChildAt(selectedIndex);
		if (tab != null) {
			// Draws a 3 dp bar across the selected tab's width along the bottom edge;
			// selectedIndex is the value selectTab last stored.
			canvas.drawRect(tab.getLeft(), getHeight() - 3 * density, tab.getRight(), getHeight(), linePaint);
		}
	}

	@Override
	public void onClick(View v) {
		setCurrentTab((Integer) v.getTag());
	}

	@Override
	public void onPageSelected(int position) {
		// Swipes reach here through the pager, so the tabs follow pages turned by hand as well as
		// by taps.
		selectTab(position);
		if (pageListener != null) {
			pageListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (pageListener != null) {
			pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (pageListener != null) {
			pageListener.onPageScrollStateChanged(state);
		}
	}
}
