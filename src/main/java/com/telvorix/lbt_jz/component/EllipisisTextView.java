/*
 * A TextView subclass that adds no behaviour; both constructors pass their arguments straight to
 * TextView.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EllipisisTextView extends TextView {

	public EllipisisTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EllipisisTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
