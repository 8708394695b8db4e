package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.ChildrenFairylandActivity;

/**
 * A click on any cover opens, through ChildrenFairylandActivity's banner panel, the video of the
 * banner page shown.
 */
class LoopItemClickListener implements View.OnClickListener {
    final LoopVideoPagerAdapter owner;

    LoopItemClickListener(LoopVideoPagerAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {

        // When set, the activity must be a ChildrenFairylandActivity, or the cast throws
        // ClassCastException.
        if (owner.context != null) {

            ((ChildrenFairylandActivity) owner.context).triggerRefresh();

        }

    }

}
