/*
 * Saves the switch's checked state as a boolean preference whose key is "toast" followed by the
 * current student id, such as "toast7" for student 7, so each student keeps a separate setting.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.widget.CompoundButton;

import com.telvorix.lbt_jz.util.AppUtil;

class ToastSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ConfigActivity activity;

    ToastSwitchListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtil.putBoolean(activity._context, "toast" + activity.iCurrStuId, isChecked);
    }
}
