package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * Holds the title view of one type row.
 */
class TypeViewHolder2 {
	TextView titleView;
	final TypeColorAdapter adapter;

	TypeViewHolder2(TypeColorAdapter typeColorAdapter) {
		this.adapter = typeColorAdapter;
	}

	void bindViews(View view) {
		this.titleView = (TextView) view.findViewById(R.id.item_type_title);
	}

	/**
	 * An empty title clears the text, so a recycled row does not keep an earlier type's title.
	 */
	void bindTitle(String title) {
		this.titleView.setText(StringUtil.isEmpty(title) ? "" : title);
	}
}
