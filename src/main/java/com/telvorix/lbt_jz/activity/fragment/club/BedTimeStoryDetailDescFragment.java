/*
 * Shows the description of one story special handed in at construction, and fills the text in
 * loadData after initViews has found the views.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;
import com.telvorix.lbt_jz.util.StringUtil;

public class BedTimeStoryDetailDescFragment extends BaseFragment {
	private TextView descText;
	private TextView subText;
	private CStorySpecialBean special;

	public BedTimeStoryDetailDescFragment() {
	}

	public BedTimeStoryDetailDescFragment(Context context, Integer layoutId,
			CStorySpecialBean special) {
		super(context, layoutId);
		this.special = special;
	}

	@Override
	protected void initViews(View v) {
		super.initViews(v);
		descText = (TextView) v.findViewById(R.id.tv_desc);
		subText = (TextView) v.findViewById(R.id.tv_sub_title);
		
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Leaves the layout text as it is when no special was given, as with the no-argument
		// constructor, or when its description is empty.
		if (special != null && !StringUtil.isEmpty(special.getSpecialDesc())) {
			descText.setText(special.getSpecialDesc());
		}
	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

}
