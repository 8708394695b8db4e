/*
 * Animation listener that writes the given count into a text view once the animation ends; the
 * start and repeat callbacks do nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.animation.Animation;
import android.widget.TextView;

class CountAnimationListener implements Animation.AnimationListener {
	
	final MyDynamicActivity activity;
	private final int count;
	private final TextView textView;
	
	CountAnimationListener(MyDynamicActivity activity1, TextView textView1, int count1) {
		activity = activity1;
		textView = textView1;
		count = count1;
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// Because the count is set only at the end, the view keeps its earlier text, such as "+1",
		// while the animation runs.
		textView.setText(new StringBuilder(String.valueOf(count)).toString());
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}

}
