/*
 * Forwards every click on the view it is attached to into BedTimeStoryActivity, which opens its
 * story dialog; the clicked view itself is ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * 睡前故事页面的点击监听器
 * @see com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity
 * 
 */
class BedTimeStoryClickListener implements View.OnClickListener {
	final BedTimeStoryActivity activity;

	BedTimeStoryClickListener(BedTimeStoryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showStoryDialog();
	}
}
