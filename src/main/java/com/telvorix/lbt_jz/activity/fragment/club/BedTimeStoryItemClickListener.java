/*
 * Opens the bedtime story player when a row of the story list is tapped. It passes the tapped
 * story, a header image path and the adapter's full item list through the intent extras, then runs
 * the fragment's transition.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryPlayActivity;
import com.telvorix.lbt_jz.bean.response.club.CStoryBean;

import java.io.Serializable;

class BedTimeStoryItemClickListener implements AdapterView.OnItemClickListener {

	final BedTimeStoryDetailListFragment fragment;

	BedTimeStoryItemClickListener(BedTimeStoryDetailListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// List positions run one ahead of adapter indexes, so tapping position 1 reads adapter
		// item 0.
		CStoryBean bean = (CStoryBean) fragment.adapter.getItem(position-1);
		final Intent intent = new Intent(fragment.context,
                BedTimeStoryPlayActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        // The header path is the user's story base path and the special's thumb path joined by
        // plain concatenation, with no separator added.
        bundle.putString("headPath", fragment.loginUser.getvStoryPath()+fragment.special.getThumbPath());
        // The cast requires the adapter's item list to be a Serializable implementation, such as
        // ArrayList, or it throws ClassCastException.
        bundle.putSerializable("list", (Serializable) fragment.adapter.getItems());
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        fragment.playTransition();
	}

}
