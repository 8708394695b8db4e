/*
 * Button that draws its own press feedback. Touch down shows the pressed drawable and touch up
 * clears the background. The touch listener returns false, so normal click handling still runs.
 */
package cn.gardario.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class PressButton extends Button implements View.OnTouchListener {
	protected Drawable	idleDrawable, pressedDrawable;

	public PressButton(Context context) {
		super(context);
		this.setOnTouchListener(this);
		// Starts with no background, so the button stays transparent until pressed.
		this.setBackgroundDrawable(null);
	}

	public void setDrawables(Drawable idleDrawable, Drawable pressedDrawable) {
		this.idleDrawable = idleDrawable;
		this.pressedDrawable = pressedDrawable;		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.setBackgroundDrawable(pressedDrawable);
			break;
		case MotionEvent.ACTION_UP:
			this.setBackgroundDrawable(null);
			break;
		}
		// Returning false lets Button process the event too, so the OnClickListener still fires.
		return false;
	}
}
