/*
 * Returns a tapped category to the calling screen. The category's id and description are stored on
 * the search activity and sent back with RESULT_OK, then the search screen finishes with its back
 * animation.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.TypeBean;

class ChildCareTypeItemClickListener implements AdapterView.OnItemClickListener {

	final ChildCareSeachActivity childCareSearchActivity;

	ChildCareTypeItemClickListener(
			ChildCareSeachActivity searchActivity) {
		childCareSearchActivity = searchActivity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		TypeBean bean = (TypeBean) parent.getItemAtPosition(position);
		childCareSearchActivity.selectedType = bean.getTypeId();
		childCareSearchActivity.keyword = bean.getTypeDesc();
		childCareSearchActivity.intent = childCareSearchActivity.getIntent();
		Bundle bundle = new Bundle();
		// The id is turned into text by string concatenation, so the caller reads both "infoId"
		// and "info" as strings.
		bundle.putString("infoId", "" + childCareSearchActivity.selectedType);
		bundle.putString("info", childCareSearchActivity.keyword);
		childCareSearchActivity.intent.putExtras(bundle);
		childCareSearchActivity.setResult(-1, childCareSearchActivity.intent);
		childCareSearchActivity.finish();
		childCareSearchActivity.animBack();
	}
}
