/*
 * Fragment that shows a list of ImageViews as a swipeable carousel, with one indicator dot per
 * real page and optional timed auto-advance. setDataAtPosition fills the list and builds the dots
 * and the adapter; the page-change callbacks keep currentPosition and the dots in step. In
 * infinite-loop mode the list is expected to hold an extra copy at each end, and landing on a copy
 * jumps to its real twin once scrolling settles. Auto-play runs as a chain: AutoPlayRunnable
 * messages AutoPlayHandler, which scrolls and reposts the runnable; onDestroyView clears the
 * chain.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环滚动轮播图控件
 */
@SuppressLint("NewApi")
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {

	// 数据源
	List<ImageView>	imageViews			= new ArrayList<ImageView>();
	// 指示器视图
	private ImageView[]	indicators;
	// 点击监听器
	ItemClickCallback		itemClickListener;
	// 资源数据
	List<Object>	data;
	// 自动播放时间间隔
	int					interval			= 5000;
	// 当前位置
	int					currentPosition		= 0;
	// 自动播放消息处理
	ContextHandler		handler;
	// 滑动标志位
	boolean				dragging			= false;
	// 页面视图
	BaseViewPager		viewPager;
	// 指示器的容器
	private LinearLayout indicatorLayout;
	private BaseViewPager secondViewPager;
	private CyclePagerAdapter adapter;
	private FrameLayout	container;
	// 是否采用无限循环模式
	private boolean		infiniteLoop		= false;
	// 是否自动播放
	boolean				autoPlay			= false;
	/**
	 * Time of the last settle or auto-scroll. AutoPlayRunnable compares it with the interval to
	 * decide whether a tick should scroll.
	 */
	long				lastScrollTime		= 0l;
	/**
	 * Message codes that AutoPlayHandler switches on: 100 advances the page and 101 only re-arms
	 * the timer.
	 */
	int					scrollMessage		= 100;
	int					resumeMessage		= 101;

	/**
	 * A single shared instance, so removeCallbacks in the handler can cancel earlier posts of it.
	 */
	final Runnable		autoPlayTask		= new AutoPlayRunnable(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// All view references and the handler are created here, so setData, setAutoPlay and
		// layoutIndicators work only after the view has been created.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_main, null);
		viewPager = (BaseViewPager) view.findViewById(R.id.viewPager);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.cycleviewpager_content);
		this.container = (FrameLayout) view.findViewById(R.id.viewpager_main);
		handler = new AutoPlayHandler(this, getActivity());
		return view;
	}

	@Override
	public void onDestroyView() {
		// A null token removes every pending message and runnable, which ends the auto-play chain
		// before the views go away.
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	/**
	 * 初始化数据，默认显示第一个视图
	 */
	public void setData(List<ImageView> views, List<Object> data, ItemClickCallback listener) {
		setDataAtPosition(views, data, listener, 0);
	}

	/**
	 * <p>
	 * 内部初始化方法
	 * <p><p>
	 *
	 * @param views
	 *            位置视图
	 * @param data
	 *            资源数据
	 * @param position
	 *            默认要放到屏幕中心的视图位置
	 */
	public void setDataAtPosition(List<ImageView> views, List<Object> data, ItemClickCallback listener, int position) {
		// 赋值
		this.itemClickListener = listener;
		this.data = data;
		// The old list is cleared before the empty check, so passing no views leaves the adapter
		// source empty while the whole control is hidden.
		imageViews.clear();
		// 没有数据时隐藏整个控件
		if (views.size() == 0) {
			container.setVisibility(View.GONE);
			return;
		}
		// 视图对象初始化
		for (ImageView view : views) {
			imageViews.add(view);
		}
		indicators = new ImageView[views.size()];
		// In loop mode the two end copies get no dot, so 7 views give 5 indicators.
		if (infiniteLoop)
			indicators = new ImageView[views.size() - 2];
		// 添加指示器实视图
		indicatorLayout.removeAllViews();
		for (int index = 0; index < indicators.length; index++) {
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_content, null);
			indicators[index] = (ImageView) view.findViewById(R.id.viewpager_content_indicator);
			indicatorLayout.addView(view);
		}
		// 初始化当前位置
		adapter = new CyclePagerAdapter(this);
		// The first dot starts selected; later selections update it through onPageSelected.
		updateIndicators(0);
		// ViewPager对象加载完成之后的一些后续操作
		viewPager.setOffscreenPageLimit(3);
		viewPager.setOnPageChangeListener(this);
		viewPager.setAdapter(adapter);
		// 设置中间位置
		if (position < 0 || position >= views.size()) {
			position = 0;
		}
		// Skips the leading copy: with the loop on, asking for real page 0 shows adapter index 1.
		if (infiniteLoop)
			position = position + 1;
		viewPager.setCurrentItem(position);
	}

	public void layoutIndicators() {
		// Replaces the dot row's params with RelativeLayout params that pin it bottom-centre, 8 dp
		// above the bottom edge.
		RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		parames.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		parames.addRule(RelativeLayout.CENTER_HORIZONTAL);
		parames.setMargins(0, 0, 0, AppUtil.dpToPx(getActivity(), 8.0F));
		indicatorLayout.setLayoutParams(parames);
	}

	/**
	 * 是否采用无限循环模式
	 *
	 * @param infiniteLoop
	 *            <P>
	 *            true 使用无限循环模式
	 *            </p>
	 *            <p>
	 *            false 不使用无限效果
	 *            </p>
	 */
	public void setInfiniteLoop(boolean infiniteLoop) {
		this.infiniteLoop = infiniteLoop;
	}

	/**
	 * 返回无限轮播模式标志位
	 *
	 * @return boolean 标志
	 */
	public boolean isInfiniteLoop() {
		return this.infiniteLoop;
	}

	/**
	 * 是否自动播放
	 *
	 * @param autoPlay
	 *            应用需要自动播放就设置为本值为true
	 */
	public void setAutoPlay(boolean autoPlay) {
		// Either argument also turns infinite-loop mode on. setData reads that flag for the dot
		// count and the start shift, so call this before setData and after onCreateView; true
		// posts the first tick after the interval.
		this.autoPlay = autoPlay;
		this.infiniteLoop = true;
		if (this.autoPlay == true) {
			handler.postDelayed(autoPlayTask, interval);
		}
	}

	/**
	 * 自动播放时间间隔
	 *
	 * @param interval
	 *            间隔时间毫秒
	 */
	public void setInterval(int interval) {
		// Read each time the task is posted, so a new value applies from the next scheduled tick.
		this.interval = interval;
	}

	// 滑动状态变化事件
	@Override
	public void onPageScrollStateChanged(int state) {
		// State 1 is dragging; AutoPlayHandler skips its scroll while this flag is set.
		if(state == 1) dragging = true;
		else {
			// On idle (state 0) the pager jumps, without animation, to currentPosition, which
			// onPageSelected may have remapped from an end copy. Recording the time delays the
			// next auto-scroll after a manual swipe.
			if(state == 0){
				if(secondViewPager != null){
					secondViewPager.setScrollEnabled(true);
				}
				lastScrollTime = System.currentTimeMillis();
				viewPager.setCurrentItem(currentPosition, false);
			}
			dragging = false;
		}
	}

	// 页面滑动事件
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	// 页面选中事件
	@Override
	public void onPageSelected(int position) {
		// Example with 7 views in loop mode (max 6): landing on 0 sets currentPosition to 5, and
		// landing on 6 sets it to 1. The dot index is currentPosition - 1, so page 1 lights dot 0
		// and page 5 lights dot 4.
		int max = imageViews.size() - 1;
		currentPosition = position;
		if (infiniteLoop == true) {
			if (position == 0) {
				currentPosition = max - 1;
			} else if (position == max) {
				currentPosition = 1;
			}
			position = currentPosition - 1;
		}
		updateIndicators(position);
	}

	// 更新索引
	private void updateIndicators(int position) {
		// All dots are reset first and then the chosen one is highlighted; the length check skips
		// highlighting when the index is past the last dot.
		for (int index = 0; index < indicators.length; index++) {
			indicators[index].setBackgroundResource(R.drawable.nonselectedindicator);
		}
		if (indicators.length > position) {
			indicators[position].setBackgroundResource(R.drawable.selectedindicator);
		}
	}

}
