/*
 * Returning true consumes every group click, so tapping a group header in the ExpandableListView
 * never expands or collapses it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.ExpandableListView;

class UploadTypeGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final UploadTypeActivity activity;
    UploadTypeGroupClickListener(UploadTypeActivity activity){
        this.activity = activity;
    }

    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        return true;
    }
}
