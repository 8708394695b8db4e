/*
 * Caches the five child views of a download history row, found once by bindViews when the row is
 * inflated, so DownHistoryAdapter can refill a recycled row without searching again. bindViews
 * must run before any field is read, since they all start null.
 */
package com.telvorix.lbt_jz.activity.download;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class DownHistoryViewHolder {
	final DownHistoryAdapter adapter;

	DownHistoryViewHolder(final DownHistoryAdapter adapter) {
		this.adapter = adapter;
	}

	protected ImageView thumbnail;
	protected ImageView playIcon;
	protected TextView nameView;
	protected TextView sizeView;
	Button actionButton;

	public void bindViews(View v) {
		thumbnail = (ImageView) v.findViewById(R.id.down_thumbnail);
		playIcon = (ImageView) v.findViewById(R.id.video_play_icon);
		nameView = (TextView) v.findViewById(R.id.down_name);
		sizeView = (TextView) v.findViewById(R.id.down_size);
		actionButton = (Button) v.findViewById(R.id.btn_delete);
	}
}
