package com.telvorix.lbt_jz.component.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch drawn as a rounded track with a round thumb: green with the thumb on the right
 * when checked, grey with it on the left when not. A click toggles it.
 */
public class SwitchButton extends CompoundButton {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();
	private final float density;

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = context.getResources().getDisplayMetrics().density;
		setClickable(true);
		setFocusable(true);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor(isChecked() ? 0xFF4CD964 : 0xFFCCCCCC);
		canvas.drawRoundRect(track, radius, radius, paint);
		paint.setColor(Color.WHITE);
		float thumbX = isChecked() ? getWidth() - radius : radius;
		canvas.drawCircle(thumbX, radius, radius - 2 * density, paint);
	}
}
