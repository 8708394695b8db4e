/*
 * A GridView that measures itself at full content height, so it can sit inside a ScrollView
 * without scrolling on its own.
 */
package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context) {
		super(context);
	}

	/**
	 * 设置不滚动（处理与ScrollView的冲突） 方法一：复写onMeasure
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// A very large AT_MOST height lets the grid measure every row instead of a clipped area.
		int expandSpec = MeasureSpec.makeMeasureSpec(
		536870911, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
