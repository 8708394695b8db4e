/*
 * Holds the title view of a download task row, filled by bindViews when DownTaskAdapter inflates
 * the row.
 */
package com.telvorix.lbt_jz.activity.download;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class DownTaskViewHolder {
	final DownTaskAdapter owner;

	DownTaskViewHolder(final DownTaskAdapter owner) {
		this.owner = owner;
	}

	TextView titleView;

	public void bindViews(View v) {
		titleView = (TextView) v.findViewById(R.id.down_task_title);
	}
}
