/*
 * Shows a loading panel in a Dialog built entirely in code: a vertical panel holding a
 * CircularProgressView and a label that stays hidden until text is set. The constructor builds the
 * window and views once, create returns that instance, and the chained setters change the same
 * dialog and panel before or between shows. show starts the ring turning at a rate read from
 * animationSpeed at that moment. Both show and dismiss check isShowing, so repeated calls do
 * nothing.
 */
package com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.component.circleprogressview.CircularProgressView;

/**
 * Loading HUD: a dialog with a turning ring and a label on a dark rounded panel over a dimmed
 * screen. Built once with create and the setters, then shown and dismissed as often as needed.
 */
public class KProgressHUD {

	public enum Style {
		SPIN_INDETERMINATE
	}

	private final Dialog dialog;
	private final LinearLayout panel;
	private final CircularProgressView spinner;
	private final TextView labelText;
	private final float density;
	/**
	 * Turns per second. show divides 1000 ms by it, so the default 1 gives one turn per 1000 ms,
	 * and 3 gives 333 ms because the division is integer.
	 */
	private int animationSpeed = 1;

	private KProgressHUD(Context context) {
		density = context.getResources().getDisplayMetrics().density;
		dialog = new Dialog(context);
		// Android requires window features to be requested before setContentView, which this
		// constructor calls last.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background leaves only the panel's rounded shape visible over the
		// dimmed screen.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setGravity(Gravity.CENTER);
		int padding = (int) (20 * density);
		panel.setPadding(padding, padding, padding, padding);
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(0xCC000000);
		shape.setCornerRadius(10 * density);
		panel.setBackground(shape);

		spinner = new CircularProgressView(context);
		panel.addView(spinner, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
		labelText = new TextView(context);
		labelText.setTextColor(Color.WHITE);
		labelText.setGravity(Gravity.CENTER);
		// Hidden until setLabel gives text, so an unlabelled HUD shows only the ring with no gap
		// below it.
		labelText.setVisibility(View.GONE);
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		labelParams.topMargin = (int) (10 * density);
		panel.addView(labelText, labelParams);
		dialog.setContentView(panel, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public static KProgressHUD create(Context context) {
		return new KProgressHUD(context);
	}

	public KProgressHUD setStyle(Style style) {
		// Any value other than SPIN_INDETERMINATE, including null, hides the ring.
		spinner.setVisibility(style == Style.SPIN_INDETERMINATE ? View.VISIBLE : View.GONE);
		return this;
	}

	public KProgressHUD setLabel(String label) {
		labelText.setText(label);
		// Null hides the line again; any other text shows it.
		labelText.setVisibility(label == null ? View.GONE : View.VISIBLE);
		return this;
	}

	/**
	 * Whether the back key closes the HUD.
	 */
	public KProgressHUD setCancellable(boolean cancellable) {
		dialog.setCancelable(cancellable);
		return this;
	}

	/**
	 * Turns of the ring per second.
	 */
	public KProgressHUD setAnimationSpeed(int speed) {
		animationSpeed = speed;
		return this;
	}

	/**
	 * Panel size in dp.
	 */
	public KProgressHUD setSize(int width, int height) {
		// The panel already has layout params from setContentView. The dp values are scaled by the
		// density read in the constructor, so 100 becomes 300 px at density 3.
		ViewGroup.LayoutParams lp = panel.getLayoutParams();
		lp.width = (int) (width * density);
		lp.height = (int) (height * density);
		panel.setLayoutParams(lp);
		return this;
	}

	public KProgressHUD setDimAmount(float dimAmount) {
		WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
		attrs.dimAmount = dimAmount;
		dialog.getWindow().setAttributes(attrs);
		return this;
	}

	public void show() {
		if (!dialog.isShowing()) {
			dialog.show();
			// The duration is computed here, so setAnimationSpeed only affects the next show. The
			// isShowing check keeps a second show from restarting the rotation.
			spinner.startAnimation(1000 / animationSpeed);
		}
	}

	public void dismiss() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
