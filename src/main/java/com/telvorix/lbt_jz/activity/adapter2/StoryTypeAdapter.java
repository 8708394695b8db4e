/*
 * Lists story types as buttons, inflating each row once and reusing it through a
 * StoryTypeViewHolder stored in the view's tag. Binding sets the button's text to the type name
 * and its tag to the bean itself.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.CStoryTypeBean;

import java.util.List;

public class StoryTypeAdapter extends BaseListAdapter<CStoryTypeBean> {


	public StoryTypeAdapter(Context context, List<CStoryTypeBean> list,
			int itemViewResource) {
		super(context, list, itemViewResource);
	}

	@Override
	public View createItemView(Context context, List<CStoryTypeBean> list,
			int itemResource, int position, View convertView) {
		StoryTypeViewHolder holder;
		if(convertView == null){
			holder = new StoryTypeViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(itemResource, null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		}
		else
			holder = (StoryTypeViewHolder)convertView.getTag();
		CStoryTypeBean bean = (CStoryTypeBean) getItem(position);
		// A null item leaves a recycled row showing whatever it last held.
		if(bean!=null)
		{
				holder.bindText(new String[]{bean.getName()});
				holder.bindTag(bean);
		}
		return convertView;
	}
	
}
