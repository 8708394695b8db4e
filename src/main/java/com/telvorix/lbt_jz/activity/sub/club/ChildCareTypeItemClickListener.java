package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.TypeBean;

class ChildCareTypeItemClickListener implements AdapterView.OnItemClickListener {

	final ChildCareSeachActivity childCareSearchActivity;

	ChildCareTypeItemClickListener(
			ChildCareSeachActivity childcaresearchactivity) {
		childCareSearchActivity = childcaresearchactivity;
	}

	/**
	 * Picking a type ends the search at once. It returns RESULT_OK, with the type id under
	 * "infoId" and the type description under "info".
	 */
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		TypeBean bean = (TypeBean) arg0.getItemAtPosition(arg2);
		childCareSearchActivity.selectedType = bean.getTypeId();
		childCareSearchActivity.keyword = bean.getTypeDesc();
		childCareSearchActivity.intent = childCareSearchActivity.getIntent();
		Bundle localBundle = new Bundle();
		// Concatenating with "" turns the id into text, so 5 becomes "5".
		localBundle.putString("infoId", "" + childCareSearchActivity.selectedType);
		localBundle.putString("info", childCareSearchActivity.keyword);
		childCareSearchActivity.intent.putExtras(localBundle);
		childCareSearchActivity.setResult(-1, childCareSearchActivity.intent);
		childCareSearchActivity.finish();
		childCareSearchActivity.animBack();
	}
}
