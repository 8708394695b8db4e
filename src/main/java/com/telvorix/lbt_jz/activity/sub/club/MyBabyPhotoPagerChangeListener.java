/*
 * Keeps the pager screen in step with the visible page. When a page is selected, it updates the
 * current page, the page text, the current photo, its like count and its add time.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.util.DateUtil;

/**
 * 图片页码监听器
 * @see MyBabyPhotoPagerViewActivity
 */
class MyBabyPhotoPagerChangeListener implements ViewPager.OnPageChangeListener {

	final MyBabyPhotoPagerViewActivity activity;

	MyBabyPhotoPagerChangeListener(MyBabyPhotoPagerViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
		// The page text is shown 1-based, so position 0 of 12 pages reads 1/12.
		activity.pageIndicator.setText((activity.currentPage + 1) + "/" + activity.totalPages);
		// photoList entries must be CPvcollectBean instances, or this cast throws.
		activity.currentPhoto = (CPvcollectBean) activity.photoList.get(position);
		// A null enjoy count is shown as zero rather than as the text null.
		activity.enjoyCountText.setText(activity.currentPhoto.getcPhotoBean().getEnjoyCount() == null ? "喜欢(0)" :
				"喜欢(" + activity.currentPhoto.getcPhotoBean().getEnjoyCount() + ")");
		// A null add time leaves the text empty instead of calling formatDate.
		activity.addTimeText.setText(activity.currentPhoto.getAddTime() == null ? "" : DateUtil.formatDate(activity.currentPhoto.getAddTime()));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// State 1 is dragging and 2 is settling. Enjoy and delete are disabled when a drag starts
		// and enabled again once the pager settles or goes idle (state 0).
		if (state == 1) {
			activity.enjoyButton.setClickable(false);
			activity.deleteButton.setClickable(false);
		} else if (state == 2 || state == 0) {
			activity.enjoyButton.setClickable(true);
			activity.deleteButton.setClickable(true);
		}
	}
}
