/*
 * Opens the detail screen for a tapped search result, passing the chosen bean as a Serializable
 * extra named "bean".
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener{
    final BedTimeStorySeachResultActivity activity;
    SearchResultItemClickListener(BedTimeStorySeachResultActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The list position is one ahead of the adapter index, so position 1 reads item 0. A tap
        // at position 0 would ask the adapter for item -1.
        CStorySpecialBean bean = (CStorySpecialBean) activity.adapter
                .getItem(position - 1);
        Intent intent = new Intent(activity._context,
                BedTimeStoryDetailActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires CStorySpecialBean to be Serializable.
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.animNext();
    }

} // End class SearchResultItemClickListener
