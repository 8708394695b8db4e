/*
 * Mirrors the video-permission switch into an int flag on the permission screen: checked sets
 * doVideo to 1 and unchecked sets it to 0.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.CompoundButton;

class PermissionVideoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FriendInfoPermissionActivity activity;

    PermissionVideoCheckListener(FriendInfoPermissionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle overwrites doVideo, so only the switch's final position before it is read
        // matters.
        if (isChecked)
            activity.doVideo = 1;
        else
            activity.doVideo = 0;
    }
}
