/*
 * Shows a student's growing record as two swipeable tabs: photos on page 0 and videos on page 1.
 * initPointViews builds the tab header. initFragments creates both fragments with the same rules
 * and module id, attaches the adapter and starts a background refresh task. Server responses come
 * back through getBackData, and the code decides which fragment gets them: 3100 goes to the photo
 * fragment, 3101 to the video fragment. doActivityResult applies like and collect counts changed
 * in a viewer activity to the matching fragment. Every cast by index assumes the fragment order
 * photo then video.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.pager.FragmentTabAdapter;
import com.telvorix.lbt_jz.activity.base.BaseViewPagerActivity;
import com.telvorix.lbt_jz.activity.fragment.club.GrowingRecordPhotoFragment;
import com.telvorix.lbt_jz.activity.fragment.club.GrowingRecordVideoFragment;
import com.telvorix.lbt_jz.bean.response.RuleBean;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.dao.AuthDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrowingRecordActivity extends BaseViewPagerActivity {
	TextView photoTabText;
	TextView videoTabText;
	/**
	 * Used only by resetCursor, to look up the module id stored under "GrowingRecordActivity" for
	 * the current student.
	 */
	private AuthDao recordStore;

	@Override
	public void initData() {
		super.initData();
	};

	@Override
	public void doClick(View v) {
		switch (v.getId()) {
		case R.id.tab1:
			viewPager.setCurrentItem(0);
			break;
		case R.id.tab2:
			viewPager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}

	@Override
	public void initFragments() {
		// The rules for the current student are read once and shared by both fragments.
		RuleBean r = ((MainApplication) _context.getApplication())
				.getRules(iCurrStuId);
		// Adding photo before video fixes their pager indices at 0 and 1, which onPageChanged,
		// refresh, getBackData and doActivityResult all rely on.
		fragments.add(new GrowingRecordPhotoFragment(_context,
				Integer.valueOf(R.layout.fragment_photo_video_list), ModuleId, r));
		fragments.add(new GrowingRecordVideoFragment(_context,
				Integer.valueOf(R.layout.fragment_photo_video_list), ModuleId, r));
		pagerAdapter = new FragmentTabAdapter(fragments, _context,
				fragmentManager);
		viewPager.setAdapter(pagerAdapter);
		// recordStore has to be assigned before resetCursor runs, because resetCursor queries it.
		recordStore = new AuthDao(_context);
		resetCursor();
	}

	@Override
	public void initCursor() {
		// The other overrides in this class read _context, so it is assigned here.
		_context = this;
		setSlidingMenu(-1, false, null);
		setActionBarVisible(false);
	}

	@Override
	public void initPointViews() {
		View photoTabLayout = LayoutInflater.from(_context).inflate(
				R.layout.layout_photo_video_tabs, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// The tab ids below are looked up only after the inflated tab layout has been attached to
		// pointLayout.
		pointLayout.addView(photoTabLayout, params);
		pageViews = new ArrayList<View>();
		RelativeLayout photoTab = (RelativeLayout) findViewById(R.id.tab1);
		ImageView photoTabImageView = (ImageView) findViewById(R.id.point1);
		photoTabText = (TextView) findViewById(R.id.tv_photo);
		photoTabText.setText("照片");
		// The photo tab starts highlighted, matching the pager's first page.
		photoTabText.setTextColor(getResources().getColor(R.color.text_highlight));
		// The video label is found through the id tv_shop.
		videoTabText = (TextView) findViewById(R.id.tv_shop);
		ImageView videoTabImageView = (ImageView) findViewById(R.id.point2);
		RelativeLayout videoTab = (RelativeLayout) findViewById(R.id.tab2);
		videoTabText.setText("视频");

		// Views and indicator images are added in photo, video order, the same order as the
		// fragments.
		pageViews.add(photoTab);
		pageViews.add(videoTab);
		pointImages.add(photoTabImageView);
		pointImages.add(videoTabImageView);
	}

	@Override
	public void onPageChanged(int position) {
		// The cursor slides by cursorWidth. Going from 0 to 1 it moves from x=0 to x=cursorWidth,
		// and going back it moves the reverse way. Any other transition keeps the previous
		// cursorAnim.
		switch (position) {
		case 0:
			if (currentIndex == 1) {
				cursorAnim = new TranslateAnimation(cursorWidth, 0, 0, 0);
			}
			break;
		case 1:
			if (currentIndex == 0) {
				cursorAnim = new TranslateAnimation(0, cursorWidth, 0, 0);
			}
			break;
		default:
			break;
		}
		// currentIndex is updated before the animation starts, so refresh and later page changes
		// see the new tab.
		currentIndex = position;
		cursorAnim.setDuration(300);// 设置这个动画在300毫秒之内完成
		cursorAnim.setFillAfter(true);
		cursorImage.startAnimation(cursorAnim);// 把动画添加到cursorImage组件上
		cursorAnim.setAnimationListener(new GrowingRecordTabAnimationListener(
				this));
	}

	@Override
	public void refresh() {
		super.refresh();
		// Only the fragment on the visible tab is asked to retry.
		if (currentIndex == 0) {
			((GrowingRecordPhotoFragment) fragments.get(0)).onRetry();
		} else {
			((GrowingRecordVideoFragment) fragments.get(1)).onRetry();
		}
	}

	@Override
	public void getBackData(Object... objs) {
		super.getBackData(objs);
		int state;
		// objs holds the request code, then a state, then the result list.
		switch ((Integer) objs[0]) {
		case 3100:
			state = (Integer) objs[1];
			List<CPhotoBean> cPhotoBeans = (List<CPhotoBean>) objs[2];
			GrowingRecordPhotoFragment photoFragment = (GrowingRecordPhotoFragment) fragments
					.get(0);
			switch (state) {
			case 10000:
				loadPhotos(cPhotoBeans, photoFragment);
				break;
			case 10001:
				photoFragment.showError(10001);
				break;
			case 10002:
				loadPhotos(cPhotoBeans, photoFragment);
				break;
			case 10003:
				photoFragment.showError(10003);
				break;
			default:
				break;
			}
			// initServerConfig runs after every state for this request, including error states and
			// unknown ones.
			photoFragment.initServerConfig();
			break;
		case 3101:
			state = (Integer) objs[1];
			List<CVideoBean> cVideoBeans = (List<CVideoBean>) objs[2];
			GrowingRecordVideoFragment videoFragment = (GrowingRecordVideoFragment) fragments
					.get(1);
			switch (state) {
			case 10000:
				loadVideos(cVideoBeans, videoFragment);
				break;
			case 10001:
				videoFragment.showError(10001);
				break;
			case 10002:
				loadVideos(cVideoBeans, videoFragment);
				break;
			case 10003:
				videoFragment.showError(10003);
				break;
			default:
				break;
			}
			videoFragment.initServerConfig();
			break;
		default:
			break;
		}
	}

	private void loadPhotos(List<CPhotoBean> cPhotoBeans,
			GrowingRecordPhotoFragment fragment) {
		fragment.showPhotos(cPhotoBeans);
	}

	private void loadVideos(List<CVideoBean> cVideoBeans,
			GrowingRecordVideoFragment fragment) {
		fragment.onVideosLoaded(cVideoBeans);
	}

	@Override
	protected void doActivityResult(int requestCode, Intent data, Bundle bundle) {
		super.doActivityResult(requestCode, data, bundle);
		if (bundle != null) {
			int position;
			// The "hashMap" key carries photo counts, as built by
			// GrowingRecordPhotoPagerViewActivity.finishWithResult. It maps a pager index to a
			// two-entry list of like and collect counts.
			if (bundle.getSerializable("hashMap") != null) {
				HashMap<Integer, ArrayList<Integer>> countCache = (HashMap<Integer, ArrayList<Integer>>) bundle
						.getSerializable("hashMap");
				position = bundle.getInt("position");
				GrowingRecordPhotoFragment fragment = (GrowingRecordPhotoFragment) fragments
						.get(0);
				fragment.updateCounts(position, countCache);
			}
			// Video counts arrive under "videohashMap" and go to the video fragment. They use the
			// same "position" key.
			if (bundle.getSerializable("videohashMap") != null) {
				HashMap<Integer, ArrayList<Integer>> countCache = (HashMap<Integer, ArrayList<Integer>>) bundle
						.getSerializable("videohashMap");
				position = bundle.getInt("position");
				GrowingRecordVideoFragment fragment = (GrowingRecordVideoFragment) fragments
						.get(1);
				fragment.updateCounts(position, countCache);
			}
		}
	}

	private void resetCursor() {
		// The looked-up module id is handed to GrowingRecordRefreshTask, which runs on a new
		// thread rather than on the UI thread.
		int r = recordStore.findModuleId("GrowingRecordActivity",
				iCurrStuId);
		new Thread(new GrowingRecordRefreshTask(this, r)).start();
	}
}
