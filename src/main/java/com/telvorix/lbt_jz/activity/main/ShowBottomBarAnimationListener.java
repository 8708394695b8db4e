package com.telvorix.lbt_jz.activity.main;

import android.view.animation.Animation;

/**
 * Clears the finished slide-in from the bottom bar, so the bar's later visibility changes are not
 * held back by the animation.
 */
class ShowBottomBarAnimationListener implements Animation.AnimationListener {
	final MainActivity activity;

	ShowBottomBarAnimationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.bottomBar.clearAnimation();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
