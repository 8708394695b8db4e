/*
 * Confirms the health-archive overlap dialog. It closes activity.dialog, shows the progress
 * indicator, then starts the school pay business check.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class HealthArchiveConfirmListener implements View.OnClickListener {
    final BusinessDetailClickListener owner;

    HealthArchiveConfirmListener(BusinessDetailClickListener a) {
        owner = a;
    }

    @Override
    public void onClick(View v) {
        owner.activity.dialog.dismiss();
        // 确认使用
        owner.activity.progressHud.show();
        owner.activity.checkSchoolPayBusiness();
    }
}
