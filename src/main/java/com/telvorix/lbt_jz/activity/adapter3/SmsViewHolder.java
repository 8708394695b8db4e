/*
 * Holds one recycled SMS row's views, found once by bindViews and reused on later binds. The
 * package-level fields are the ones SmsAdapter changes directly. bindData maps values by index:
 * [0] to nameView and [1] to timeView, each with null shown as empty, and [2] to contentView
 * unchanged.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class SmsViewHolder {
	final SmsAdapter adapter;

	private TextView nameView;
	private  TextView timeView;
	private  TextView contentView;
	
	LinearLayout  dateHeaderLayout;
	ImageView statusIcon;
	LinearLayout detailLayout;
	LinearLayout copyLayout;
	LinearLayout deleteLayout;

	SmsViewHolder(SmsAdapter adapter) {
		this.adapter = adapter;
	}

	public void bindViews(View baseView) {
		dateHeaderLayout = (LinearLayout) baseView.findViewById(R.id.layout_date_header);
		nameView = (TextView) baseView.findViewById(R.id.tvName);
		
		timeView = (TextView) baseView.findViewById(R.id.tvTime);
		detailLayout = (LinearLayout) baseView.findViewById(R.id.layoutDetail);
		copyLayout= (LinearLayout) baseView.findViewById(R.id.layoutCopy);
		deleteLayout = (LinearLayout) baseView.findViewById(R.id.deleteLayout);
		contentView = (TextView) baseView.findViewById(R.id.tvContent);
		statusIcon = (ImageView) baseView.findViewById(R.id.imageStatus);
		
	}
	
	public  void bindData(String[] values){
		nameView.setText(values[0] == null? "" : values[0]);
		timeView.setText(values[1] == null? "" : values[1]);
		contentView.setText(values[2]);
	}

}
