/*
 * Opens the cartoon detail screen for a tapped list item, then runs the activity's forward
 * transition.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

class ChildrenFairylandCartoonItemClickListener implements
		AdapterView.OnItemClickListener {

	final ChildrenFairylandCartoonActivity childrenFairylandCartoonActivity;

	ChildrenFairylandCartoonItemClickListener(
			ChildrenFairylandCartoonActivity childrenfairylandcartoonactivity) {
		childrenFairylandCartoonActivity = childrenfairylandcartoonactivity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		C_ParentingVideoBean bean = (C_ParentingVideoBean) adapterview
				.getItemAtPosition(i);
		Intent intent = new Intent(childrenFairylandCartoonActivity._context,
				ChildrenFairylandCartoonDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("bean", bean);
		// The item goes under "bean" and "type" is 1 here, while the fairyland home list passes 0
		// to the same detail screen.
		bundle.putInt("type", 1);
		intent.putExtras(bundle);
		childrenFairylandCartoonActivity.startActivity(intent);
		childrenFairylandCartoonActivity.animNext();
	}
}
