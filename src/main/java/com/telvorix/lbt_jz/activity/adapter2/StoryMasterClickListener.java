/*
 * Handles the more button of a story group by opening BedTimeStoryMasterActivity for that group.
 * It passes the first and second story type lists, the group's type id and whether the types are
 * loaded, all read from the hosting BedTimeStoryActivity, and then plays that activity's forward
 * animation.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryMasterActivity;

class StoryMasterClickListener implements View.OnClickListener {
    private String typeName;
    private String typeId;
    final BedTimeStoryGroupAdapter adapter;

    public StoryMasterClickListener(BedTimeStoryGroupAdapter bedTimeStoryGroupAdapter, String typeName, String typeId) {
        this.adapter = bedTimeStoryGroupAdapter;
        this.typeName = typeName;
        this.typeId = typeId;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a BedTimeStoryActivity, or this cast throws
        // ClassCastException.
        BedTimeStoryActivity bedTimeStoryActivity = (BedTimeStoryActivity) this.adapter.context;
        Intent intent = new Intent();
        intent.setClass(bedTimeStoryActivity, BedTimeStoryMasterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sortCStoryTypeBeans", bedTimeStoryActivity.getFirstStoryTypes());
        bundle.putSerializable("ageCStoryTypeBeans", bedTimeStoryActivity.getSecondStoryTypes());
        // typeId comes from the group key, and a non-numeric id throws NumberFormatException.
        bundle.putInt("storyTypeId", Integer.parseInt(this.typeId));
        bundle.putBoolean("isType", bedTimeStoryActivity.isTypesLoaded());
        intent.putExtras(bundle);
        bedTimeStoryActivity.startActivity(intent);
        bedTimeStoryActivity.animNext();
    }
}
