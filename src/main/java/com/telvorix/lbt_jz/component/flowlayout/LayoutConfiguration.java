/*
 * Holds the flow layout's XML settings and normalises each one on set: orientation becomes
 * horizontal or vertical, line spacing is kept non-negative, gravity gets both axes filled in, and
 * direction becomes 0 or 1. The constructor reads the FlowLayout styleable by index and recycles
 * the TypedArray even if a setter throws.
 */
package com.telvorix.lbt_jz.component.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.telvorix.lbt_jz.R;

class LayoutConfiguration {

    /** 排列方向：横向排列还是纵向排列 */
    private int orientation = 0;
    //是否反向布局
    private boolean reverse = false;
    //行与行之间的间距
    private float lineSpacing = 0;
    //单行元素的对齐方式
    private int gravity = Gravity.LEFT | Gravity.TOP;
    //方向
    private int direction = 0;

    public LayoutConfiguration(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            // The indices are positions within R.styleable.FlowLayout, so they must follow the
            // attribute order declared there; a missing attribute takes the default given.
            setOrientation(a.getInteger(1, 0));
            setReverse(a.getBoolean(3, false));
            setLineSpacing(a.getFloat(4, 0.0F));
            setGravity(a.getInteger(0, 0));
            setDirection(a.getInteger(2, 0));
        } finally {
            a.recycle();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Any value other than VERTICAL maps to HORIZONTAL.
        if (orientation == LinearLayout.VERTICAL) {
            this.orientation = orientation;
        } else {
            this.orientation = LinearLayout.HORIZONTAL;
        }
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverseIndex) {
        this.reverse = reverseIndex;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        // Negative spacing is clamped to 0.
        this.lineSpacing = Math.max(0, lineSpacing);
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {

        // Fills in a missing axis. A gravity of 0, the XML default, becomes LEFT|TOP, and
        // CENTER_HORIZONTAL alone becomes CENTER_HORIZONTAL|TOP.
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.LEFT;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.TOP;
        }
        this.gravity = gravity;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        // Any value other than 1 collapses to 0.
        if (direction == 1) {
            this.direction = 1;
        } else {
            this.direction = 0;
        }
    }
}
