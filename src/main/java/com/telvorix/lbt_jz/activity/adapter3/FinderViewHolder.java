/*
 * Keeps a finder row's title and icon views; findViews must run on the inflated row before
 * FinderAdapter reads either field.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class FinderViewHolder {
	public TextView titleView;
	public ImageView iconView;

	final FinderAdapter adapter;

	FinderViewHolder(FinderAdapter adapter) {
		this.adapter = adapter;
	}

	public void findViews(View view) {
		titleView = (TextView) view.findViewById(R.id.finder_scan_title);
		iconView = (ImageView) view.findViewById(R.id.finder_scan_icon);
	}
}
