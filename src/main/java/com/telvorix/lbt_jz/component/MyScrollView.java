/*
 * A ScrollView that stretches a header ImageView as the user drags down and, on release, uses a
 * Scroller to animate it back to the height it had at touch-down. dispatchTouchEvent records the
 * start geometry on ACTION_DOWN, resizes the image on ACTION_MOVE and starts the animation on
 * ACTION_UP. computeScroll then steps the animation, and the released flag tells it to write
 * heights back. setImageView must be called before the first touch.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Scroller;

public class MyScrollView extends ScrollView {

	float downX, downY, touchX, touchY;
	int startLeft, startBottom, viewWidth, viewHeight, imageHeight;
	boolean released;
	ImageView imageView;
	DragHeightTracker dragTracker;
	private Scroller scroller;

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every constructor creates the scroller that dispatchTouchEvent and computeScroll
		// rely on.
		scroller = new Scroller(context);
	}

	public MyScrollView(Context context) {
		super(context);
		scroller = new Scroller(context);
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		// While the spring-back is still running, events skip the stretch logic and go to
		// onTouchEvent.
		if (!scroller.isFinished()) {
			return super.onTouchEvent(ev);
		} else {
			touchX = ev.getX();
			touchY = ev.getY();

			int top = imageView.getTop();

			switch (action) {
			case MotionEvent.ACTION_DOWN:
				startLeft = imageView.getLeft();
				startBottom = imageView.getBottom();
				viewWidth = getWidth();
				viewHeight = getHeight();
				imageHeight = imageView.getHeight();
				downX = touchX;
				downY = touchY;
				dragTracker = new DragHeightTracker(this, imageView.getLeft(), imageView.getBottom(),imageView.getLeft(), imageView.getBottom() + 200);
				break;
			case MotionEvent.ACTION_MOVE:
				if (imageView.isShown()) {
					if (imageView.getTop() < 0)
						break;

					if (dragTracker != null) {
						int height = dragTracker.computeHeight(touchY - downY);
						// A height is applied only between the bottom seen at touch-down and 200
						// px past the current bottom.
						if (height >= startBottom&& height <= (imageView.getBottom() + 200)) {
							ViewGroup.LayoutParams params = imageView.getLayoutParams();
							params.height = height;
							imageView.setLayoutParams(params);
						}
					}

					released = false;
				}
				break;
			case MotionEvent.ACTION_UP:
				released = true;
				// Animates from the current bottom back to the touch-down height over 500 ms, with
				// x returning to 0. Example: a bottom of 600 and an imageHeight of 400 give dy =
				// -200.
				scroller.startScroll(imageView.getLeft(), imageView.getBottom(),
						0 - imageView.getLeft(), imageHeight - imageView.getBottom(),500);
				invalidate();
				break;
			}
			return super.dispatchTouchEvent(ev);
		}
	}

	@Override
	public void computeScroll() {
		// 先判断scroller滚动是否完成
		if (scroller.computeScrollOffset()) {
			int x = scroller.getCurrX();
			int y = scroller.getCurrY();
			// Lays the image out down to the animated y. While the animation runs after release,
			// any y above 200, and the final y, is also written into the layout params.
			imageView.layout(0, 0, x + imageView.getWidth(), y);
			// 必须调用该方法，否则不一定能看到滚动效果
			invalidate();
			if (released) {
				if (y > 200 || scroller.isFinished()) {
					ViewGroup.LayoutParams params = imageView.getLayoutParams();
					params.height = y;
					imageView.setLayoutParams(params);
				}
			}
		}
	}
}
