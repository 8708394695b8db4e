/*
 * Opens the detail screen for a tapped vaccine. The row position indexes the activity's
 * vaccineList, and the CVaccineBean found there goes to VaccineLibraryDetailActivity as the
 * serializable extra "bean".
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.CVaccineBean;

/**
 * 疫苗库项点击监听器
 */
class VaccineLibraryItemClickListener implements AdapterView.OnItemClickListener {

	final VaccineLibraryActivity activity;

	VaccineLibraryItemClickListener(VaccineLibraryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is used directly as a list index, so vaccineList must hold the beans in the
		// same order as the rows shown.
		CVaccineBean ob = (CVaccineBean) activity.vaccineList.get(position);
		Intent intent = new Intent(activity._context, VaccineLibraryDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("bean", ob);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		activity.animNext();
	}
}
