/*
 * Shows each finder module as a title with an icon chosen by the module's name. The icon is picked
 * by comparing the name with four fixed titles. Rows are recycled through a holder stored in the
 * view's tag, the same way as in the other list adapters here.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

public class FinderAdapter extends BaseListAdapter<FinderModuleBean> {

	public FinderAdapter(Context c, List<FinderModuleBean> items, int layoutId) {
		super(c, items, layoutId);
	}

	@Override
	public View createItemView(Context context, List<FinderModuleBean> items,
			int layoutId, int position, View convertView) {
		FinderViewHolder holder = null;
		if (null == convertView) {
			holder = new FinderViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(layoutId, null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (FinderViewHolder) convertView.getTag();
		}
		FinderModuleBean item = (FinderModuleBean) getItem(position);
		String title = item.getName();
		// Every branch sets both the text and the icon, so a recycled row never keeps the previous
		// item's picture.
		if (!StringUtil.isEmpty(title)) {
			holder.titleView.setText(title);
			// The comparison is exact and case-sensitive; any other non-empty name gets
			// finder_type5, while a null or empty name clears the title and shows the default head
			// image.
			if (title.equals("育儿宝典")) {
				holder.iconView.setImageResource(R.drawable.finder_type1);
			}else if (title.equals("幼教课堂")) {
				holder.iconView.setImageResource(R.drawable.finder_type2);
			}else if (title.equals("睡前故事")) {
				holder.iconView.setImageResource(R.drawable.finder_type3);
			}else if (title.equals("育儿乐园")) {
				holder.iconView.setImageResource(R.drawable.finder_type4);
			} else{
				holder.iconView.setImageResource(R.drawable.finder_type5);
			}
		} else {
			holder.titleView.setText("");
			holder.iconView.setImageResource(R.drawable.user_head_img_default);
		}
		return convertView;
	}

}
