/*
 * Click handler for the prompt that the third menu entry of VaccineActivity shows when isLock is
 * 0; it closes that dialog, shows progress and requests the pay business.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

//体温监测
class HealthArchiveDialogCancelListener implements View.OnClickListener {
    /**
     * Holds the menu listener, not the activity; activity.activity reaches the VaccineActivity
     * that owns dialog and progressHud.
     */
    final VaccineMenuClickListener activity;
    HealthArchiveDialogCancelListener(VaccineMenuClickListener activity){
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.activity.dialog.dismiss();
        activity.activity.progressHud.show();
        activity.activity. requestPayBusiness();
    }
}
