/*
 * Lists download tasks by file name using a view holder: a new row is inflated and its title view
 * cached in a DownTaskViewHolder set as the view's tag, while a recycled row's holder is read back
 * from that tag. Only the title is set for each item.
 */
package com.telvorix.lbt_jz.activity.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.download.DownTask;

import java.util.List;

public class DownTaskAdapter extends BaseListAdapter<DownTask> {

	public DownTaskAdapter(Context context, List<DownTask> list, int layoutResId) {
		super(context, list, layoutResId);
	}

	@Override
	public View createItemView(Context context, List<DownTask> list,
			int layoutResId, int position, View itemView) {
		DownTask item = (DownTask) getItem(position);
		DownTaskViewHolder vh;
		if (itemView == null) {
			vh = new DownTaskViewHolder(this);
			itemView = LayoutInflater.from(context).inflate(layoutResId, null);
			vh.bindViews(itemView);
			itemView.setTag(vh);
		} else {
			vh = (DownTaskViewHolder) itemView.getTag();
		}
		vh.titleView.setText(item.getFileName());
		return itemView;
	}

}
