/*
 * Mirrors the phone-permission switch into an int flag on the permission screen: checked sets
 * doPhone to 1 and unchecked sets it to 0.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.CompoundButton;

class PermissionPhoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FriendInfoPermissionActivity activity;

    PermissionPhoneCheckListener(FriendInfoPermissionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is rewritten on every toggle, so it always holds the switch's latest state.
        if (isChecked)
            activity.doPhone = 1;
        else
            activity.doPhone = 0;

    }
}
