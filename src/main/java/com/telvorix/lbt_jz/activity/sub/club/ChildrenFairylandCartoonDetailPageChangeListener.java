/*
 * Slides the cartoon detail screen's cover image between the two tabs when the pager changes page.
 * The offsetX field on the activity remembers which page was shown last.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;
import android.view.animation.TranslateAnimation;

class ChildrenFairylandCartoonDetailPageChangeListener implements
		ViewPager.OnPageChangeListener {

	final ChildrenFairylandCartoonDetailActivity childrenFairylandCartoonDetailActivity;

	ChildrenFairylandCartoonDetailPageChangeListener(
			ChildrenFairylandCartoonDetailActivity childrenfairylandcartoondetailactivity) {
		childrenFairylandCartoonDetailActivity = childrenfairylandcartoondetailactivity;
	}

	public void onPageScrollStateChanged(int i) {
	}

	public void onPageScrolled(int i, float f, int j) {
	}

	public void onPageSelected(int i) {
		// Slide the tab cursor between the two tabs
		switch (i) {
		case 0:
			// Moving to page 0 from page 1 animates from screenWidth back to 0. Moving to page 1
			// from page 0 animates from 0 to screenWidth.
			if (childrenFairylandCartoonDetailActivity.offsetX == 1) {
				childrenFairylandCartoonDetailActivity.animation = new TranslateAnimation(
						childrenFairylandCartoonDetailActivity.screenWidth, 0.0F, 0.0F, 0.0F);
			}
			break;
		case 1:
			if (childrenFairylandCartoonDetailActivity.offsetX == 0) {
				childrenFairylandCartoonDetailActivity.animation = new TranslateAnimation(
						0.0F, childrenFairylandCartoonDetailActivity.screenWidth, 0.0F, 0.0F);
			}
			break;
		default:
			break;
		}
		// offsetX is updated after the check so the next selection compares against this page. The
		// 300 ms fill-after animation leaves the image at its end position.
		childrenFairylandCartoonDetailActivity.offsetX = i;
		childrenFairylandCartoonDetailActivity.animation.setDuration(300L);
		childrenFairylandCartoonDetailActivity.animation.setFillAfter(true);
		childrenFairylandCartoonDetailActivity.coverImage.startAnimation(childrenFairylandCartoonDetailActivity.animation);
		childrenFairylandCartoonDetailActivity.animation.setAnimationListener(new ChildrenFairylandCartoonDetailAnimationListener(this));
	}
}
