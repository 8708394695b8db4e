/*
 * Holds the date label and inner grid of one VideoDateAdapter row; findViews must run once on the
 * inflated row before bind is called.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CVideoBean;
import com.telvorix.lbt_jz.component.MyGridView;

import java.util.ArrayList;

class DayViewHolder {

	final VideoDateAdapter parent;
	DayViewHolder(VideoDateAdapter parent){
		super();
		this.parent = parent;
	}
	private TextView dateView;
	public MyGridView gridView;

	final void findViews(View convertView) {
		dateView = (TextView) convertView.findViewById(R.id.date_view);
		gridView = (MyGridView) convertView.findViewById(R.id.grid_view);
	}

	/**
	 * Each bind builds a new grid adapter for the day's videos and a click listener that remembers
	 * this row's position in the date list.
	 */
	public void bind(String key, ArrayList<CVideoBean> videos, int position) {
		dateView.setText(key);
		DayVideoGridAdapter dayPhotos = new DayVideoGridAdapter(parent, videos);
		gridView.setAdapter(dayPhotos);
		gridView.setOnItemClickListener(new VideoItemClickListener(parent, dayPhotos, position));
	}

}
