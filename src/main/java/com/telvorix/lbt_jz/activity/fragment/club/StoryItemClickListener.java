/*
 * Opens BedTimeStoryDetailActivity for a tapped story row, passes the CStorySpecialBean as "bean",
 * then has the fragment play its transition.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;

class StoryItemClickListener implements AdapterView.OnItemClickListener {
    final BedTimeStoryFragment fragment;

    StoryItemClickListener(BedTimeStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list has one row ahead of the adapter's items, so list position 1 maps to adapter
        // item 0.
        CStorySpecialBean bean = (CStorySpecialBean) fragment.adapter.getItem(position - 1);
        Intent intent = new Intent(fragment.context, BedTimeStoryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        // The transition runs right after startActivity so that it applies to this launch.
        fragment.playTransition();
    }
}
