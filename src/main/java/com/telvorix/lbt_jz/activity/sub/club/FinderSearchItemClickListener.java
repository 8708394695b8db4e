/*
 * Opens the detail screen for a tapped search result, passing the item as the Serializable extra
 * "bean". Positions whose item is null are skipped.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.DiscoverData;

class FinderSearchItemClickListener implements AdapterView.OnItemClickListener {
    final FinderSerachActivity activity;

    FinderSearchItemClickListener(FinderSerachActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getItemAtPosition(position)!=null) {
            // The cast requires the adapter to hold DiscoverData items; any other type would throw
            // ClassCastException here.
            DiscoverData model = (DiscoverData) parent.getItemAtPosition(position);
            Intent intent = new Intent(activity._context, FinderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", model);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
