/*
 * Keeps the detail screen's renew button usable only while the agreement box is checked. Each
 * change of the box flips the button's enabled state and sets its text to the normal color when
 * checked or the pressed color when unchecked.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.CompoundButton;

import com.telvorix.lbt_jz.R;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyBusinessDetailActivity activity;

    AgreementCheckListener(MyBusinessDetailActivity a) {
        activity = a;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.renewButton.setEnabled(true);
            activity.renewButton.setTextColor(activity.getResources()
                    .getColor(R.color.setting_normal));
        } else {
            activity.renewButton.setEnabled(false);
            activity.renewButton.setTextColor(activity.getResources()
                    .getColor(R.color.setting_pressed));
        }
    }
}
