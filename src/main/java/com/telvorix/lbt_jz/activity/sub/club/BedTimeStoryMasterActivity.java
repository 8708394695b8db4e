/*
 * Lists bedtime stories by category in a tabbed pager. It creates one BedTimeStoryFragment per
 * entry of the sort-type list from the intent, and records as selectedIndex the tab whose id
 * matches the intent's storyTypeId. Page changes, search button clicks and the first layout are
 * handled by helper listener classes that receive this activity. Results for request 3107 arrive
 * in getBackData, where a position carried in params picks the fragment. Those positions line up
 * because each fragment is created with its loop index.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StoryTypePagerAdapter;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.activity.fragment.club.BedTimeStoryFragment;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;
import com.telvorix.lbt_jz.bean.response.club.CStoryTypeBean;
import com.telvorix.lbt_jz.component.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class BedTimeStoryMasterActivity extends BaseBussActivity implements FragmentCallBack {

	private ViewPager viewPager;
	private StoryTypePagerAdapter pagerAdapter;
	TabPageIndicator tabIndicator;

	List<Fragment> fragmentList;
	ArrayList<CStoryTypeBean> sortTypes;
	ArrayList<CStoryTypeBean> ageTypes;
	private int storyTypeId;
	/**
	 * Index of the first sort type whose id equals storyTypeId. It stays 0 when none matches or
	 * when initData returns early.
	 */
	volatile int selectedIndex;
	ViewPager.OnPageChangeListener pageChangeListener = new BedTimePageChangeListener(this);

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_bed_story_master);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(true);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);

	}

	@Override
	public void initView() {
		super.initView();
		tabIndicator = (TabPageIndicator) findViewById(R.id.fragment_bedtime_tab_indicator);
		viewPager = (ViewPager) findViewById(R.id.fragment_bedtime_viewPager);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();
		tabIndicator.setOnPageChangeListener(pageChangeListener);
		btnSearch.setOnClickListener(new StoryTypeClickListener(this));
	}

	@Override
	public void initData() {
		super.initData();
		tvTitleName.setText("睡前故事");
		// Without the sort list nothing is built, and fragmentList stays null.
		if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getSerializable("sortCStoryTypeBeans") == null) {
			return;
		}
		Bundle extras = getIntent().getExtras();
		// getBoolean returns false when the key is absent, so a missing flag takes the
		// refresh-button path below.
		final boolean isType = extras.getBoolean("isType");

		if (!isType) {
			showRefreshButton(10002);
			return;
		}
		btnSearch.setVisibility(View.VISIBLE);
		this.closeDataToast();
		sortTypes = (ArrayList<CStoryTypeBean>) extras.getSerializable("sortCStoryTypeBeans");
		ageTypes = (ArrayList<CStoryTypeBean>) extras.getSerializable("ageCStoryTypeBeans");
		storyTypeId = extras.getInt("storyTypeId");

		for (int i = 0; i < sortTypes.size(); i++) {
			final CStoryTypeBean bean = sortTypes.get(i);
			// The null check is needed because the id is a boxed value, and comparing a null one
			// with the int storyTypeId would throw on unboxing. For ids [3, 7, 9] and storyTypeId
			// 7, selectedIndex becomes 1, and break keeps the first match.
			if (bean.getStoryTypeId() != null && bean.getStoryTypeId() == storyTypeId) {
				selectedIndex = i;
				break;
			}
		}

		fragmentList = new ArrayList<Fragment>();

		for (int i = 0; i < sortTypes.size(); i++) {
			final CStoryTypeBean bean = sortTypes.get(i);
			// Each fragment gets its category id as a string plus its index i. That index is what
			// getBackData later reads back as the position to route results.
			BedTimeStoryFragment storyFragment = new BedTimeStoryFragment(_context, R.layout.fragment_bedtime_story, bean.getStoryTypeId() + "", i);

			fragmentList.add(storyFragment);
		}

		pagerAdapter = new StoryTypePagerAdapter(fragmentList, _context, this.getSupportFragmentManager(), sortTypes);
		viewPager.setAdapter(pagerAdapter);
		tabIndicator.setViewPager(viewPager);

		// Registered after setViewPager so that ShowViewLayoutListener runs once the tabs have
		// been laid out.
		tabIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ShowViewLayoutListener(BedTimeStoryMasterActivity.this));
	}

	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		int requestCode = (Integer) params[0];
		int resultCode = (Integer) params[1];
		ArrayList<CStorySpecialBean> list = null;
		if (requestCode == 3107) {
			if (params.length > 2 && params[2] != null) {
				list = (ArrayList<CStorySpecialBean>) params[2];
			}
			// The position comes from params[4] by toString and parseInt, so "2" selects fragment
			// 2. It defaults to 0 when fewer than five params arrive or params[4] is null, and
			// text that is not a number throws NumberFormatException.
			int position = params.length > 4 && params[4] != null ? Integer.parseInt(params[4].toString()) : 0;
			BedTimeStoryFragment fragment = (BedTimeStoryFragment) fragmentList.get(position);
			// Results for a fragment that is not attached are dropped entirely, including the
			// stopRefresh call.
			if (fragment.isAdded()) {
				switch (resultCode) {
				case 10000:
					fragment.showStories(list);
					break;
				case 10001:
					fragment.showError(resultCode);
					break;
				case 10002:
					fragment.showStories(list);
					break;
				case 10003:
					fragment.showError(resultCode);
					break;
				default:
					break;
				}
				fragment.stopRefresh();
			}
		}
	}

	@Override
	public void onFragmentEvent(Object... params) {
	}

	@Override
	protected void refresh() {
		super.refresh();
		// Shows the same refresh button, with code 10002, that initData shows when isType is
		// false.
		showRefreshButton(10002);
	}
}
