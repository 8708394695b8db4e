/*
 * Caches the five views of one story special row and fills them from a five-entry string array.
 * The thumbnail is loaded with the owning adapter's image loader, URL prefix and options.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

class StorySpecialViewHolder {
	private ImageView thumbView;
	private TextView ageView;
	private TextView listensView;
	private TextView typeView;
	private TextView titleView;
	/**
	 * Owning adapter; its package-visible loader, prefix and options are read on every bind.
	 */
	final StorySpecialAdapter adapter;

	StorySpecialViewHolder(StorySpecialAdapter adapter) {
		this.adapter = adapter;
	}

	void findViews(View view) {
		thumbView = (ImageView) view.findViewById(R.id.activity_playlist_item_iv_thumb);
		ageView = (TextView) view.findViewById(R.id.activity_playlist_item_tv_age);
		listensView = (TextView) view.findViewById(R.id.activity_playlist_item_tv_listens);
		typeView = (TextView) view
				.findViewById(R.id.activity_playlist_item_tv_type);
		titleView = (TextView) view
				.findViewById(R.id.activity_playlist_item_tv_title);
	}

	/**
	 * An empty entry clears its view, or shows the placeholder for an empty image address.
	 */
	void bindTexts(String[] texts) {
		// The relative thumb path is appended to the adapter's prefix; when the path is empty,
		// null is passed instead of the bare prefix.
		adapter.imageLoader.displayImage(StringUtil.isEmpty(texts[0]) ? null
				: adapter.imageUrlPrefix+texts[0], thumbView, adapter.options);
		ageView.setText(StringUtil.isEmpty(texts[1]) ? "" : texts[1]);
		listensView.setText(StringUtil.isEmpty(texts[2]) ? "" : texts[2]);
		typeView.setText(StringUtil.isEmpty(texts[3]) ? "" : texts[3]);
		titleView.setText(StringUtil.isEmpty(texts[4]) ? "" : texts[4]);
	}
}
