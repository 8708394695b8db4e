/*
 * Sets the tab text colours from the activity's currentIndex when the tab switch animation ends.
 * Index 1 gives the photo tab the light colour and the video tab the normal one; any other index
 * gives the reverse.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.animation.Animation;

import com.telvorix.lbt_jz.R;

/**
 * 标签切换动画监听器
 * @see MyBabyActivity
 */
class MyBabyTabAnimationListener implements Animation.AnimationListener {

		final MyBabyActivity activity;

		MyBabyTabAnimationListener(MyBabyActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The start and repeat callbacks do nothing, so the colours change only when the
			// animation ends.
			if (activity.currentIndex == 1) {
				activity.photoTabText.setTextColor(activity.getResources()
						.getColor(R.color.my_baby_tab_font_light));
				activity.videoTabText.setTextColor(activity.getResources()
						.getColor(R.color.my_baby_tab_font));
			} else {
				activity.photoTabText.setTextColor(activity.getResources()
						.getColor(R.color.my_baby_tab_font));
				activity.videoTabText.setTextColor(activity.getResources()
						.getColor(R.color.my_baby_tab_font_light));
			}
		}
	}
