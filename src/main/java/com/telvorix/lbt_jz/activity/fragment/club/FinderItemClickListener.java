/*
 * Opens FinderDetailActivity for a tapped discover row and passes the row's DiscoverData as the
 * serializable extra "bean".
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.FinderDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;

class FinderItemClickListener implements AdapterView.OnItemClickListener {
    final ChildTeachWebViewFragment fragment;

    FinderItemClickListener(ChildTeachWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
            int position, long id) {
        // Rows whose adapter item is null are ignored. The cast below assumes the adapter holds
        // DiscoverData.
        if (adapterView.getItemAtPosition(position) != null) {
            DiscoverData bean = (DiscoverData) adapterView.getItemAtPosition(position);
            // The intent is built from the fragment's context, but the fragment itself starts it.
            Intent intent = new Intent(fragment.context, FinderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
