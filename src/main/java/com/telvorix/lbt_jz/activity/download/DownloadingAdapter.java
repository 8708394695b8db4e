/*
 * Adapter for active downloads, where each item is a map keyed 0 to 3 holding URL, size text,
 * progress and a running flag, as built by DownloadingViewHolder.buildItemData. Rows are tagged
 * with their URL, and each bind attaches pause and start listeners.
 */
package com.telvorix.lbt_jz.activity.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadingAdapter extends
		BaseListAdapter<HashMap<Integer, String>> {

	public DownloadingAdapter(Context context,
			List<HashMap<Integer, String>> list, int layoutResId) {
		super(context, list, layoutResId);
		// When StringUtil reports the list empty, the adapter swaps in its own ArrayList, so later
		// additions do not reach the caller's list.
		if (StringUtil.isEmpty(list)) {
			items = new ArrayList<HashMap<Integer, String>>();
		}
	}

	public void addItem(String url, String progress, String fileSize,
			String begin) {
		HashMap<Integer, String> item = DownloadingViewHolder.buildItemData(
				url, progress, fileSize, begin);
		items.add(item);
		notifyDataSetChanged();
	}

	public void removeItemByKey(String url) {
		// Matches each item's key 0 against url and notifies after each removal.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).get(0).equals(url)) {
				items.remove(i);
				notifyDataSetChanged();
			}
		}
	}

	@Override
	public View createItemView(Context context,
			final List<HashMap<Integer, String>> list, int layoutResId,
			int position, View itemView) {
		if (itemView == null) {
			itemView = LayoutInflater.from(context).inflate(layoutResId, null);
		}
		HashMap<Integer, String> item = list.get(position);
		String url = item.get(0);
		itemView.setTag(url);
		// A fresh holder is built on every bind rather than kept in the tag, because the tag slot
		// holds the URL.
		DownloadingViewHolder vh = new DownloadingViewHolder(itemView);
		vh.bindData(item);
		// Both buttons get the same listener type, which picks the action from the clicked view's
		// id.
		vh.pauseButton.setOnClickListener(new DownloadingClickListener(this,
				url, vh, item, position));
		vh.startButton.setOnClickListener(new DownloadingClickListener(this,
				url, vh, item, position));
		return itemView;
	}

}
