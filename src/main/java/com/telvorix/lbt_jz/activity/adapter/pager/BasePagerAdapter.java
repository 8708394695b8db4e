/*
 * Generic PagerAdapter over a list. getCount and getItem read the list, while the framework's
 * instantiateItem and destroyItem forward to abstract versions with the stored context, list and
 * layout id. Because isViewFromObject compares by identity, the object a subclass returns must be
 * the page view itself.
 */
package com.telvorix.lbt_jz.activity.adapter.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over a list of items. Subclasses build each page in instantiateItem (adding it to the
 * container themselves and returning it) and take it away in destroyItemView.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

	public Context context;
	protected List<T> items;
	protected int layoutId;

	/**
	 * With this constructor, context stays null and layoutId 0, so subclasses must not rely on
	 * them.
	 */
	public BasePagerAdapter(List<T> items) {
		this.items = items;
	}

	public BasePagerAdapter(Context context, List<T> items, int layoutId) {
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
	}

	public abstract View instantiateItem(Context context, List<T> items, int layoutId, int position,
			ViewGroup container, View convertView);

	public abstract void destroyItemView(ViewGroup container, int position, Object object);

	public T getItem(int position) {
		return items.get(position);
	}

	public List<T> getList() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// convertView is always null here, so subclasses build each page view fresh.
		return instantiateItem(context, items, layoutId, position, container, null);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		destroyItemView(container, position, object);
	}
}
