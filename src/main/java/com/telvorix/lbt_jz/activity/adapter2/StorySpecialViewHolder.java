package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * Holds one story-special row's views and reads the loader, options and URL prefix from its
 * adapter.
 */
class StorySpecialViewHolder {
	private ImageView thumbView;
	private TextView ageView;
	private TextView listensView;
	private TextView typeView;
	private TextView titleView;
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
	 * An empty entry skips its view, leaving the text or image from a previously bound row in
	 * place.
	 */
	void bindTexts(String[] texts) {
		if (!StringUtil.isEmpty(texts[0]))
			adapter.imageLoader.displayImage(adapter.imageUrlPrefix+texts[0], thumbView,
					adapter.options);
		if (!StringUtil.isEmpty(texts[1]))
			ageView.setText(texts[1]);
		if (!StringUtil.isEmpty(texts[2]))
			listensView.setText(texts[2]);
		if (!StringUtil.isEmpty(texts[3]))
			typeView.setText(texts[3]);
		if (!StringUtil.isEmpty(texts[4]))
			titleView.setText(texts[4]);
	}
}
