/*
 * Keeps MyBabyVideoPagerViewActivity's page state and labels in step with its ViewPager. A newly
 * selected page sets currentPage and currentBean and refreshes the index, like count and date
 * labels. Scroll-state changes lock and unlock the like and play buttons. VideoPagerClickListener
 * reads currentPage and currentBean, so its actions follow the page chosen here.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.util.DateUtil;

/**
 * MyBabyVideoPagerViewActivity中页面变动的监听器
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity
 * 
 */
class VideoPageChangeListener implements ViewPager.OnPageChangeListener {
	final MyBabyVideoPagerViewActivity activity;

	VideoPageChangeListener(MyBabyVideoPagerViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * ViewPager state 1 is dragging and 2 is settling. Buttons are locked while dragging and
	 * unlocked once the page settles or goes idle (0).
	 */
	public void onPageScrollStateChanged(int arg0) {
		if (arg0 == 1) {
			activity.likeButton.setClickable(false);
			activity.playButton.setClickable(false);
		} else if (arg0 == 2 || arg0 == 0) {
			activity.likeButton.setClickable(true);
			activity.playButton.setClickable(true);
		}
	}

	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	public void onPageSelected(int arg0) {
		activity.currentPage = arg0;
		// Shown one-based: index 2 of 5 pages displays "3/5".
		activity.pageIndexText.setText((new StringBuilder(
				String.valueOf(activity.currentPage + 1))).append("/")
				.append(activity.totalPage).toString());
		// The pager position indexes videoBeans directly, so the pages and the list must keep the
		// same order.
		activity.currentBean = (CPvcollectBean) activity.videoBeans
				.get(arg0);
		// A null like count shows "喜欢(0)"; otherwise the count goes in the brackets, so 7 gives
		// "喜欢(7)".
		activity.likeCountText
				.setText(activity.currentBean.getcVideoBean()
						.getEnjoyCount() == null ? "喜欢(0)"
						: (new StringBuilder("喜欢(")).append(
								activity.currentBean
										.getcVideoBean()
										.getEnjoyCount()).append(")")
								.toString());
		// A null add time empties the label rather than leaving the previous page's date.
		activity.addTimeText.setText(activity.currentBean.getAddTime() == null ? ""
				: DateUtil.formatDate(activity.currentBean
						.getAddTime()));
	}
}
