package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * Caches one live row's views. The adapter sets thumbView and statusView directly.
 */
class LiveViewHolder{
	private FrameLayout container;
	ImageView thumbView;
	private TextView nameView;
	private TextView teacherView;
	TextView statusView;
	final LiveListAdapter parent;
	
	LiveViewHolder(LiveListAdapter parent){
		super();
		this.parent = parent;
	}
	
	void bindViews(View convertView){
		container = (FrameLayout)convertView.findViewById(R.id.live_list_item_container);
		thumbView = (ImageView)convertView.findViewById(R.id.live_list_item_image);
		nameView = (TextView)convertView.findViewById(R.id.live_list_item_name);
		teacherView = (TextView)convertView.findViewById(R.id.live_list_item_teacher);
		statusView = (TextView)convertView.findViewById(R.id.live_list_item_status);
	}
	
	/**
	 * Expects two entries, name then teacher line. An empty entry clears its view, so a recycled
	 * row does not keep the previous row's name.
	 */
	void bindTexts(String []text){
		nameView.setText(StringUtil.isEmpty(text[0]) ? "" : text[0]);
		teacherView.setText(StringUtil.isEmpty(text[1]) ? "" : text[1]);
	}
	
	
	
}
