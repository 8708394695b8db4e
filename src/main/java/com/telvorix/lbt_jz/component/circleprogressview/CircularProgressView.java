package com.telvorix.lbt_jz.component.circleprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Indeterminate progress: a three-quarter ring that turns once startAnimation is called.
 */
public class CircularProgressView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	public CircularProgressView(Context context) {
		this(context, null);
	}

	public CircularProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
		// A mid blue reads on the dark HUD and on light dialogs alike.
		paint.setColor(0xFF3F9FE0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float inset = paint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, 0, 270, false, paint);
	}

	public void startAnimation() {
		startAnimation(1000);
	}

	/**
	 * Turns the ring once every turnMillis until the view is detached.
	 */
	public void startAnimation(long turnMillis) {
		RotateAnimation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotation.setDuration(turnMillis);
		rotation.setRepeatCount(Animation.INFINITE);
		rotation.setInterpolator(new LinearInterpolator());
		startAnimation(rotation);
	}
}
