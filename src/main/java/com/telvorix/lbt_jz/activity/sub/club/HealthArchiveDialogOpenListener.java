/*
 * Click handler for the prompt that the first menu entry shows when isLock is 0; it dismisses
 * activity.dialog, shows progress and calls requestPayBusiness.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class HealthArchiveDialogOpenListener implements View.OnClickListener{

    /**
     * The menu listener that created this handler; its activity field is the VaccineActivity being
     * acted on.
     */
    final VaccineMenuClickListener activity;
    HealthArchiveDialogOpenListener(VaccineMenuClickListener activity){
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.activity.dialog.dismiss();
        activity.activity.progressHud.show();
        activity.activity. requestPayBusiness();
    }
}
