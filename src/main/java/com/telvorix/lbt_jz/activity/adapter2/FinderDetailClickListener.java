/*
 * Opens FinderDetailActivity for one discover item when its banner image is clicked. The item is
 * passed as a Serializable extra under the key "bean", and the activity is started from the
 * adapter's context.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvorix.lbt_jz.activity.sub.club.FinderDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;

class FinderDetailClickListener implements OnClickListener {

	final BannerPagerAdapter adapter;
	private final DiscoverData bean;

	FinderDetailClickListener(BannerPagerAdapter adapter, DiscoverData bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, FinderDetailActivity.class);
		Bundle bundle = new Bundle();
		// putSerializable only accepts a Serializable, so DiscoverData has to implement it.
		bundle.putSerializable("bean", bean);
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
