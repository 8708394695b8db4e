/*
 * Animation listener that writes a number into a text view when the animation ends, so the new
 * value appears only after the animation finishes; start and repeat do nothing.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.animation.Animation;
import android.widget.TextView;

class NumberTextAnimationListener implements Animation.AnimationListener {

	final MainSchoolDymnicFragment fragment;
	private final TextView textView;
	private final int number;

	NumberTextAnimationListener(MainSchoolDymnicFragment fragment, TextView textView, int number) {
		this.fragment=fragment;
		this.textView=textView;
		this.number=number;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Appending an empty string turns the int into its decimal text, so 12 becomes "12".
		textView.setText(number + "");
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

}
