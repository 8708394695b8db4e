/*
 * Opens the finder detail screen for a tapped list entry. Taps on positions whose item is null are
 * ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.FinderContentBean;

class ChildCareFinderItemClickListener implements AdapterView.OnItemClickListener {

	final ChildCareWebActivity childCareWebActivity;

	ChildCareFinderItemClickListener(ChildCareWebActivity childcarewebactivity) {
		childCareWebActivity = childcarewebactivity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		if (adapterview.getItemAtPosition(i) != null) {
			FinderContentBean bean = (FinderContentBean) adapterview
					.getItemAtPosition(i);
			Intent intent = new Intent(childCareWebActivity._context,
					FinderDetailActivity.class);
			Bundle bundle = new Bundle();
			// The whole entry goes under the "bean" key as a Serializable, which is how
			// FinderDetailActivity receives it.
			bundle.putSerializable("bean", bean);
			intent.putExtras(bundle);
			childCareWebActivity.startActivity(intent);
		}
	}
}
