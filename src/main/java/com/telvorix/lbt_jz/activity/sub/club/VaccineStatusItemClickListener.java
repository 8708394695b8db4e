/*
 * Applies the status picked in the list dialog. It shows the progress overlay on
 * VaccineDetailActivity, starts VaccineStatusThread with the chosen value, and closes the dialog
 * when the list carries it as its tag.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class VaccineStatusItemClickListener implements AdapterView.OnItemClickListener {
    final VaccineDetailClickListener activity;

    VaccineStatusItemClickListener(VaccineDetailClickListener activity){
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is the Integer status itself, 0 or 1, from the list that
        // VaccineDetailClickListener built.
        Integer status = (Integer)parent.getItemAtPosition(position);
        activity.activity.progressHud.show();
        new VaccineStatusThread(activity.activity, status).start();
        // Without a tag the dialog stays open, but the update thread has already started.
        if (parent.getTag() != null) {
            ((Dialog)parent.getTag()).dismiss();
        }
    }
}
