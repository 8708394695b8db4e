/*
 * Shows one story album passed in the intent under "bean": the header views get its cover, name,
 * listen count, type and age range, and a two-page pager gets a description fragment and a story
 * list fragment. Story list results come back through getBackData, which sends them to the list
 * fragment at index 1, so the order in which initData adds the fragments must keep that index. The
 * findViewById lookups in initView depend on the layout set in setCustomLayout, and initData
 * writes into those views.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.StringArrayPagerAdapterB;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.fragment.base.FragmentCallBack;
import com.telvorix.lbt_jz.activity.fragment.club.BedTimeStoryDetailDescFragment;
import com.telvorix.lbt_jz.activity.fragment.club.BedTimeStoryDetailListFragment;
import com.telvorix.lbt_jz.bean.response.club.CStoryBean;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;
import com.telvorix.lbt_jz.component.CircleImageView;
import com.telvorix.lbt_jz.component.TabPageIndicator;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BedTimeStoryDetailActivity extends BaseBussActivity implements FragmentCallBack {

	private CircleImageView coverImage;
	private TextView titleText;
	private TextView listensText;
	private TextView ageText;
	private TextView typeText;
	private TabPageIndicator tabIndicator;
	private ViewPager viewPager;

	private List<Fragment> fragmentList;
	private StringArrayPagerAdapterB pagerAdapter;

	/**
	 * Album read from the intent extras. It stays null when "bean" is missing, and then no
	 * fragments or adapter are created.
	 */
	private CStorySpecialBean storyBean;

	@Override
	public void setCustomLayout() {
		super.setCustomLayout();
		setContentView(R.layout.activity_bed_story_detail);
		_context = this;
		setDisplayTitle(true);
		setCloseDataToast(false);
		setSlidingMenu(-1, false);
		setActionBarVisible(false);
		setActivityName(_context);
	}

	@Override
	public void initView() {
		super.initView();
		coverImage = (CircleImageView) findViewById(R.id.bedtime_detail_cover);
		titleText = (TextView) findViewById(R.id.bedtime_detail_title);
		listensText = (TextView) findViewById(R.id.bedtime_detail_listens);
		typeText = (TextView) findViewById(R.id.bedtime_detail_type);
		ageText = (TextView) findViewById(R.id.bedtime_detail_age);
		tabIndicator = (TabPageIndicator) findViewById(R.id.bedtime_detail_tab_indicator);
		viewPager = (ViewPager) findViewById(R.id.bedtime_detail_viewPager);
	}

	@Override
	public void BindComponentEvent() {
		super.BindComponentEvent();

	}

	@Override
	public void initData() {
		super.initData();
		// Default title. It is replaced by the album name once a bean is found.
		tvTitleName.setText("睡前故事");
		// All three checks guard the cast below. Without a bean the pager keeps no adapter and the
		// tab indicator keeps its layout visibility.
		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable("bean") != null) {
			storyBean = (CStorySpecialBean) getIntent().getExtras().getSerializable("bean");
			tvTitleName.setText(storyBean.getSpecialName());
			bindStoryInfo();

			fragmentList = new ArrayList<Fragment>();

			// The list fragment is built first but added second, so it lands at index 1.
			BedTimeStoryDetailListFragment listFragment = new BedTimeStoryDetailListFragment(_context, R.layout.fragment_bedtime_detail_lsit, storyBean);
			BedTimeStoryDetailDescFragment descFragment = new BedTimeStoryDetailDescFragment(_context, R.layout.fragment_bedtime_detail_desc, storyBean);

			// Description at index 0 and list at index 1 match the title array order below.
			// getBackData casts index 1 to the list fragment, so swapping these two lines would
			// make that cast fail.
			fragmentList.add(descFragment);
			fragmentList.add(listFragment);

			pagerAdapter = new StringArrayPagerAdapterB(fragmentList, _context, this.getSupportFragmentManager(), new String[] { "专辑简介", "故事分集" });
			viewPager.setAdapter(pagerAdapter);
			tabIndicator.setViewPager(viewPager);
			tabIndicator.setVisibility(View.VISIBLE);
		}

	}

	private void bindStoryInfo() {
		initImageOptions();
		// initImageOptions must run before this line so that options is set. The URL is the user's
		// story path prefix joined directly to the album's thumb path.
		imageLoader.displayImage(loginUserBean.getvStoryPath() + storyBean.getThumbPath(), coverImage, options);
		// When StringUtil.isEmpty reports the name as empty, a blank string is shown instead.
		titleText.setText(StringUtil.isEmpty(storyBean.getSpecialName()) ? "" : storyBean.getSpecialName());
		// The count is shown with a suffix, so 25 listens shows as "25次".
		listensText.setText(storyBean.getListens() + "次");
		typeText.setText(StringUtil.isEmpty(storyBean.getStoryTypeName()) ? "" : storyBean.getStoryTypeName());
		ageText.setText(StringUtil.isEmpty(storyBean.getAgeRangeName()) ? "" : storyBean.getAgeRangeName());
	}

	private void initImageOptions() {
		// The bg_head drawable is used while loading, for an empty URI and on failure. Images are
		// cached in memory and on disk, downsampled by integer factors, and decoded as RGB_565,
		// which takes 2 bytes per pixel instead of 4.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_head).showImageForEmptyUri(R.drawable.bg_head).showImageOnFail(R.drawable.bg_head).cacheInMemory(true).cacheOnDisc(true).considerExifParams(false).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void getBackData(Object... params) {
		super.getBackData(params);
		// params[0] is the request code, params[1] is the result code, and an optional params[2]
		// holds the story list. A value that is not an Integer throws ClassCastException here.
		int requestCode = (Integer) params[0];
		int resultCode = (Integer) params[1];
		ArrayList<CStoryBean> list = null;
		// Only request 3108 is handled. Any other code does nothing beyond the super call.
		if (requestCode == 3108) {
			// list stays null when only two params arrive or the third is null, and showStories
			// then receives null.
			if (params.length > 2 && params[2] != null) {
				list = (ArrayList<CStoryBean>) params[2];
			}
			BedTimeStoryDetailListFragment listFragment = (BedTimeStoryDetailListFragment) fragmentList.get(1);
			// Codes 10000 and 10002 pass the list to showStories, and codes 10001 and 10003 pass
			// the code to showError. Any other code skips straight to stopRefresh.
			switch (resultCode) {
			case 10000:
				listFragment.showStories(list);
				break;
			case 10001:
				listFragment.showError(resultCode);
				break;
			case 10002:
				listFragment.showStories(list);
				break;
			case 10003:
				listFragment.showError(resultCode);
				break;
			default:
				break;
			}
			// Runs for every result code of request 3108, including codes the switch does not
			// match.
			listFragment.stopRefresh();
		}
	}

	@Override
	public void onFragmentEvent(Object... params) {

	}

}
