package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telvorix.lbt_jz.activity.adapter.pager.BasePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of prebuilt views. Pages are attached and detached, never inflated.
 */
public class ViewPagerAdapter extends BasePagerAdapter<View> {
	public ViewPagerAdapter(List<View> items_) {
		super(items_);
	}

	@Override
	public View instantiateItem(Context c, List<View> items_, int layoutId_,
			int current_, ViewGroup container, View view_) {
		// A view can have only one parent, so destroyItemView must remove it before the same page is
		// added again.
		container.addView(items_.get(current_), 0);
		return items_.get(current_);
	}
	
	@Override
	public void destroyItemView(ViewGroup container, int position, Object object) {
		  container.removeView(items.get(position));
	}
}
