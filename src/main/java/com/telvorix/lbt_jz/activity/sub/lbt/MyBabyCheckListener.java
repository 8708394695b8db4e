/*
 * Copies a toggle into the activity's myBaby field, 1 when checked and 0 when unchecked, and saves
 * that value under the key "mybaby". PublishHandler later copies the field into the upload record.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.widget.CompoundButton;

import com.telvorix.lbt_jz.util.SpUtil;

class MyBabyCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ReleasestatusWithVedioActivity activity;

    MyBabyCheckListener(ReleasestatusWithVedioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.myBaby = 1;
        } else {
            activity.myBaby = 0;
        }
        SpUtil.putInt2(activity._context, "mybaby", activity.myBaby);
    }
}
