package com.telvorix.lbt_jz.activity.sub.club;

import android.view.animation.Animation;

/**
 * Listens to the slide that ChildrenFairylandCartoonDetailPageChangeListener starts; this screen
 * has no tab labels to recolour when it ends.
 */
class ChildrenFairylandCartoonDetailAnimationListener implements Animation.AnimationListener {

	final ChildrenFairylandCartoonDetailPageChangeListener listener;

	ChildrenFairylandCartoonDetailAnimationListener(ChildrenFairylandCartoonDetailPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
