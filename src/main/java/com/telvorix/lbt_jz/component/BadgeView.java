/*
 * Shows a small red rounded count label over another view by wrapping that view in a FrameLayout
 * at its old place in the parent, so the badge can sit on top of it. The constructor does the
 * re-parenting. After that, setBadgePosition and setBadgeMargin move the badge by rewriting its
 * FrameLayout params through applyPosition, and show and hide only switch its visibility.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Red count bubble over a target view. The constructor puts a FrameLayout in the target's place,
 * holding the target and the badge; the badge starts hidden.
 */
public class BadgeView extends TextView {

	private final float density;
	// 1 左上, 2 右上, 3 左下, 4 右下, 5 居中
	private int badgePosition = 2;
	private int badgeMargin = 0;

	public BadgeView(Context context, View target) {
		super(context);
		density = context.getResources().getDisplayMetrics().density;
		setTextColor(Color.WHITE);
		setTypeface(Typeface.DEFAULT_BOLD);
		setGravity(Gravity.CENTER);
		setPadding((int) (5 * density), 0, (int) (5 * density), 0);
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.RED);
		shape.setCornerRadius(8 * density);
		setBackground(shape);
		setVisibility(View.GONE);

		// The target must already have a ViewGroup parent, or this throws. The frame takes the
		// target's index and layout params, so siblings keep their order and the frame fills the
		// target's old slot.
		ViewGroup parent = (ViewGroup) target.getParent();
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams targetParams = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout frame = new FrameLayout(context);
		parent.addView(frame, index, targetParams);
		frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// This runs only after the badge is added to the frame, because applyPosition casts
		// getLayoutParams to FrameLayout params.
		applyPosition();
	}

	public void setBadgePosition(int position) {
		badgePosition = position;
		applyPosition();
	}

	/** Distance from the target's edges in dp. */
	public void setBadgeMargin(int margin) {
		badgeMargin = margin;
		applyPosition();
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	private void applyPosition() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
		switch (badgePosition) {
		case 1:
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			break;
		case 3:
			lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
			break;
		case 4:
			lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			break;
		case 5:
			lp.gravity = Gravity.CENTER;
			break;
		default:
			lp.gravity = Gravity.RIGHT | Gravity.TOP;
			break;
		}
		// The margin is given in dp and turned into px here: a margin of 4 at density 2 gives 8 px
		// on every side.
		int margin = (int) (badgeMargin * density);
		lp.setMargins(margin, margin, margin, margin);
		setLayoutParams(lp);
	}
}
