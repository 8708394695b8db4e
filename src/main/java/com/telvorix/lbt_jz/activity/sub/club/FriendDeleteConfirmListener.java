/*
 * Confirm handler for the delete-friend dialog. It dismisses the dialog stored on the activity and
 * then calls deleteFriend.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class FriendDeleteConfirmListener implements View.OnClickListener {
    final FriendInfoPopupMenu popup;

    FriendDeleteConfirmListener(FriendInfoPopupMenu popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // activity.dialog is assigned by FriendInfoPopupMenu when it shows this dialog, so it is
        // set by the time this runs.
        popup.activity.dialog.dismiss();
        popup.activity.deleteFriend();
    }
}
