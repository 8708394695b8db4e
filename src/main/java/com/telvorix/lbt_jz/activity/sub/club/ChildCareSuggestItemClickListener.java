/*
 * Copies a tapped history suggestion into the search input, hides the suggestion panel and closes
 * the soft keyboard. The search is not run, so the user still has to tap the search bar or press
 * Enter.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;

class ChildCareSuggestItemClickListener implements AdapterView.OnItemClickListener {

	final ChildCareSeachActivity childCareSearchActivity;

	ChildCareSuggestItemClickListener(
			ChildCareSeachActivity childcaresearchactivity) {
		childCareSearchActivity = childcaresearchactivity;
	}

	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		childCareSearchActivity.searchInput.setText(arg0.getItemAtPosition(arg2)
				.toString());
		childCareSearchActivity.resultContainer.setVisibility(View.GONE);
		childCareSearchActivity.CloseInputMethod();
	}
}
