/*
 * Reads the tapped row's DiscoverData from the adapter and passes it whole, under the key "bean",
 * to FinderDetailActivity, started from the finder fragment.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.FinderDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;

/**
 * Opens a discover item of the finder tab in the detail screen, as FinderItemClickListener does
 * for the teaching lists.
 */
class FinderItemClickListener2 implements AdapterView.OnItemClickListener {
	final MainFinderFragment fragment;

	FinderItemClickListener2(MainFinderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The adapter must hold DiscoverData items; a row whose item is null opens nothing.
		DiscoverData bean = (DiscoverData) adapterView.getItemAtPosition(position);
		if (bean != null) {
			Intent intent = new Intent(fragment.context, FinderDetailActivity.class);
			Bundle bundle = new Bundle();
			// putSerializable needs DiscoverData to be Serializable, and the bean goes over whole
			// rather than by id.
			bundle.putSerializable("bean", bean);
			intent.putExtras(bundle);
			fragment.startActivity(intent);
		}
	}
}
