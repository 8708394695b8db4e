/*
 * Click listener for the cartoon detail screen. Its handler reads the clicked view's id and takes
 * no action on it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class ChildrenFairylandCartoonDetailClickListener implements View.OnClickListener {

	final ChildrenFairylandCartoonDetailActivity childrenFairylandCartoonDetailActivity;

	ChildrenFairylandCartoonDetailClickListener(
			ChildrenFairylandCartoonDetailActivity childrenfairylandcartoondetailactivity) {
		childrenFairylandCartoonDetailActivity = childrenfairylandcartoondetailactivity;
	}

	public void onClick(View view) {
		view.getId();
	}
}
