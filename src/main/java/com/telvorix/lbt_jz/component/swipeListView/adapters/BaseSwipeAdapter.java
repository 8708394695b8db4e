package com.telvorix.lbt_jz.component.swipeListView.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvorix.lbt_jz.component.swipeListView.SwipeLayout;

/**
 * Adapter of rows holding a SwipeLayout. Subclasses build a row in generateView and bind it in
 * fillValues; a reused row is closed before it is bound again.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

	public abstract int getSwipeLayoutResourceId(int position);

	public abstract View generateView(int position, ViewGroup parent);

	public abstract void fillValues(int position, View convertView);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = generateView(position, parent);
		} else {
			((SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position))).close();
		}
		fillValues(position, view);
		return view;
	}
}
