/*
 * List adapter for type tiles: each row shows the type description on a background color picked
 * from a fixed palette by position, through a TypeViewHolder2 kept in the view tag.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.TypeBean;

import java.util.List;

public class TypeColorAdapter extends BaseListAdapter<TypeBean> {

	// color resources used in turn as item backgrounds
	private int[] colors = { R.color.type_bg1, R.color.type_bg2, R.color.type_bg3, R.color.type_bg4, R.color.type_bg5, R.color.type_bg6,
			R.color.type_bg7, R.color.type_bg8, R.color.type_bg5, R.color.type_bg2 };

	public TypeColorAdapter(Context context, List<TypeBean> items, int itemViewResource) {
		super(context, items, itemViewResource);
	}

	@Override
	public View createItemView(Context context, List<TypeBean> items, int itemViewResource, int position,
			View convertView) {
		TypeViewHolder2 viewHolder;
		if (convertView == null) {
			viewHolder = new TypeViewHolder2(this);
			convertView = LayoutInflater.from(context).inflate(itemViewResource, null);
			viewHolder.bindViews(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TypeViewHolder2) convertView.getTag();
		}
		TypeBean bean = (TypeBean) getItem(position);
		// The palette repeats every ten items, so position 13 uses 13 % 10 = 3, the fourth color.
		// The color is set on every bind, so a recycled row takes the color of its new position.
		int colorPos = position % colors.length;
		viewHolder.titleView.setBackgroundColor(context.getResources().getColor(colors[colorPos]));
		viewHolder.bindTitle(bean.getTypeDesc());
		return convertView;
	}
}
