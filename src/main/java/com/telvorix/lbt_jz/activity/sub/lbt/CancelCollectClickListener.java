/*
 * Confirm-button listener for the cancel-collect dialog: it closes the dialog the long-click
 * listener stored in the activity's loadingDialog, then asks the activity to cancel the item
 * captured when that dialog was built.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.bean.response.club.DiscoverData;

class CancelCollectClickListener implements View.OnClickListener {
    final CollectItemLongClickListener owner;
    private final DiscoverData discoverData;

    CancelCollectClickListener(CollectItemLongClickListener collectitemlongclicklistener, DiscoverData discoverdata) {
        owner = collectitemlongclicklistener;
        discoverData = discoverdata;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached through the long-click listener that created this listener, so
        // both act on the same screen and the same dialog field.
        owner.activity.loadingDialog.dismiss();
        owner.activity.cancelCollect(discoverData);
    }
}
