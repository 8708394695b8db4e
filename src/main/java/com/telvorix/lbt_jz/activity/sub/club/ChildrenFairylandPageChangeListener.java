/*
 * Keeps the fairyland banner's dots, current position, current video and caption in step with the
 * selected pager page.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.util.StringUtil;

class ChildrenFairylandPageChangeListener implements ViewPager.OnPageChangeListener {

	final ChildrenFairylandActivity childrenFairylandActivity;

	ChildrenFairylandPageChangeListener(
			ChildrenFairylandActivity childrenfairylandactivity) {
		childrenFairylandActivity = childrenfairylandactivity;
	}

	public void onPageScrollStateChanged(int i) {
	}

	public void onPageScrolled(int i, float f, int j) {
	}

	public void onPageSelected(int i) {
		childrenFairylandActivity.updateDots(i);
		// The banner pages repeat, so the position wraps around the video list
		childrenFairylandActivity.currentPosition = i
				% childrenFairylandActivity.bannerVideos.size();
		// The video is read from the adapter's list with the same wrapped index, so the caption
		// matches the banner only if both lists hold the same items in the same order.
		childrenFairylandActivity.currentVideo = (C_ParentingVideoBean) childrenFairylandActivity.bannerAdapter
				.getList().get(
						i
								% childrenFairylandActivity.bannerVideos.size());
		// An empty name leaves only the fixed caption prefix.
		if (!StringUtil.isEmpty(childrenFairylandActivity.currentVideo.getName()))
			childrenFairylandActivity.titleText.setText((new StringBuilder(
					"大家都在看:")).append(
					childrenFairylandActivity.currentVideo.getName()).toString());
		else
			childrenFairylandActivity.titleText.setText("大家都在看:");
	}
}
