/*
 * Runs once after the video layout's first layout pass. It stores the layout's measured width as
 * screenWidth and recomputes the activity's matrix, then unregisters itself so later layout passes
 * do not repeat this.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.ViewTreeObserver;

class ChildrenFairylandCartoonDetailLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {

	final ChildrenFairylandCartoonDetailActivity childrenFairylandCartoonDetailActivity;

	ChildrenFairylandCartoonDetailLayoutListener(
			ChildrenFairylandCartoonDetailActivity childrenfairylandcartoondetailactivity) {
		childrenFairylandCartoonDetailActivity = childrenfairylandcartoondetailactivity;
	}

	public void onGlobalLayout() {
		childrenFairylandCartoonDetailActivity.screenWidth = childrenFairylandCartoonDetailActivity.videoLayout
				.getWidth();
		childrenFairylandCartoonDetailActivity.resetMatrix();
		childrenFairylandCartoonDetailActivity.videoLayout.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);
	}
}
