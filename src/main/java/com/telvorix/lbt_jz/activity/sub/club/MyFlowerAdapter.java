/*
 * List adapter for the red-flower record screen. For each row it inflates the item layout and
 * fills in the time, flower count and task name from the bean at that position. It also alternates
 * the row background between two colours.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.MyRedFlowerContentBean;

import java.util.List;

public class MyFlowerAdapter extends BaseListAdapter<MyRedFlowerContentBean> {
	
	final MyFlowerActivity activity;

	public MyFlowerAdapter(MyFlowerActivity activity1, Context context,
			List<MyRedFlowerContentBean> datas, int resLayout) {
		super(context, datas, resLayout);
		activity = activity1;
	}

	@Override
	public View createItemView(Context context,
			List<MyRedFlowerContentBean> data, int itemLayout, int position,
			View convertView) {
		View view = LayoutInflater.from(context).inflate(itemLayout, null);
		TextView timeView = (TextView) view.findViewById(R.id.onetime);
		TextView addFlower = (TextView) view.findViewById(R.id.addflower);
		TextView taskView = (TextView) view.findViewById(R.id.onetask);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.adapterbg);
		MyRedFlowerContentBean bean = data.get(position);
		// A null time or task name is shown as an empty string.
		timeView.setText(bean.getAddtime() == null ? "" : bean.getAddtime());
		// Positive counts get a leading plus sign, so 3 shows as "+3". Zero and negative counts
		// print as they are: 0 shows as "0" and -2 as "-2".
		if (bean.getFlowernum() > 0) {
			addFlower.setText("+" + bean.getFlowernum());
		} else {
			addFlower.setText(new StringBuilder(String.valueOf(bean.getFlowernum())).toString());
		}
		taskView.setText(bean.getTaskname() == null ? "" : bean.getTaskname());
		// 奇偶行交替背景
		if (position % 2 == 0) {
			// Even positions 0, 2, 4 get sub_bg1, and odd positions 1, 3, 5 get black_text.
			layout.setBackgroundResource(R.color.sub_bg1);
		} else {
			layout.setBackgroundResource(R.color.black_text);
		}
		return view;
	}

}
