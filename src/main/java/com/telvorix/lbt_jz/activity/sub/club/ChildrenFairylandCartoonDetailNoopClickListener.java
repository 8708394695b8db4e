package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class ChildrenFairylandCartoonDetailNoopClickListener implements View.OnClickListener {

	final ChildrenFairylandCartoonDetailActivity childrenFairylandCartoonDetailActivity;

	ChildrenFairylandCartoonDetailNoopClickListener(
			ChildrenFairylandCartoonDetailActivity childrenfairylandcartoondetailactivity) {
		childrenFairylandCartoonDetailActivity = childrenfairylandcartoondetailactivity;
	}

	/**
	 * Clicks handled by this listener do nothing.
	 */
	public void onClick(View view) {
	}
}
