/*
 * Base for screens that page fragments in a ViewPager under a title bar, with a cursor image and
 * page-indicator points. Subclasses supply initCursor, initPointViews, initFragments,
 * onPageChanged and doClick. The inner listeners forward page selection to onPageChanged, taps on
 * page views to doClick, and title search taps to refresh. Once the first page view has been laid
 * out, WidthMeasureListener takes the cursor width from it and calls resetCursor.
 */
package com.telvorix.lbt_jz.activity.base;

import android.graphics.Matrix;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.download.adapter.FragmentTabAdapter;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerActivity extends BaseBussActivity implements FragmentCallBack {
	protected ArrayList<Fragment> fragments;
	protected FragmentManager fragmentManager;
	protected FragmentTabAdapter pagerAdapter;
	protected ViewPager viewPager;
	protected ImageView cursorImage;
	protected int cursorWidth;
	protected Matrix cursorMatrix;
	protected View firstView;
	protected ViewGroup pointLayout;
	protected List<View> pageViews;
	protected List<ImageView> pointImages;
	public int currentIndex;

	protected Animation cursorAnim;

	protected View.OnClickListener refreshListener = new ViewPagerRefreshListener(this);
	protected View.OnClickListener clickListener=new ViewPagerClickListener(this);
	protected OnPageChangeListener pageChangeListener=new PageChangeListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.base_view_pager);
		// The title bar is forced on so btnSearch exists for BindComponentEvent, and the overlay
		// is turned off, so initData shows no loader.
		setDisplayTitle(true);
		initCursor();
		setCloseDataToast(false);
	};

	public abstract void initCursor();

	@Override
	public void initView() {
		super.initView();
		viewPager = (ViewPager) findViewById(R.id.vp_job_set);
		cursorImage = (ImageView) findViewById(R.id.iv_cursor);
		pointLayout=(ViewGroup) findViewById(R.id.ll_point);
		// pointImages is created before initPointViews so a subclass can add to it; pageViews is
		// not created here and stays null unless initPointViews assigns it.
		pointImages=new ArrayList<ImageView>();
		initPointViews();
		// Without page views there is no first view to measure, so cursorWidth stays 0 and
		// resetCursor is not triggered from here.
		if (pageViews!=null&&pageViews.size()>0) {
			firstView=pageViews.get(0);
			firstView.getViewTreeObserver().addOnGlobalLayoutListener(new WidthMeasureListener(this));
		}
	}
	/**
	 * 重置游标：位置归零，宽度设为tab宽度
	 */
	void resetCursor() {
		// For example, a first view 360 pixels wide gives the cursor a width of 360 at offset 0,
		// and currentIndex goes back to 0.
		cursorMatrix = new Matrix();
		cursorMatrix.setTranslate(0f, 0f);
		cursorImage.setImageMatrix(cursorMatrix);
		ViewGroup.LayoutParams params = cursorImage.getLayoutParams();
		params.width = cursorWidth;
		cursorImage.setLayoutParams(params);
		currentIndex = 0;
	}


	@Override
	public void initData() {
		super.initData();
		// The list and fragment manager are ready before initFragments runs, so a subclass can
		// fill fragments there.
		fragments = new ArrayList<Fragment>();
		fragmentManager = getSupportFragmentManager();
		initFragments();
	}
	public abstract void initFragments();
	public abstract void initPointViews();
	public void setPointVisibility(int index,int v){
		// Only an empty list is guarded against; index must still be below pointImages.size().
		if (!pointImages.isEmpty()) {
			pointImages.get(index).setVisibility(v);
		}
		
	}
	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		btnSearch.setOnClickListener(refreshListener);
		viewPager.setOnPageChangeListener(pageChangeListener);
		if (pageViews!=null&&pageViews.size()>0) {
			for (View view : pageViews) {
				view.setOnClickListener(clickListener);
			}
		}
	}

	public abstract void onPageChanged(int index);

	@Override
	public void onFragmentEvent(Object... data) {

	}
	
	public abstract void doClick(View v);
}
