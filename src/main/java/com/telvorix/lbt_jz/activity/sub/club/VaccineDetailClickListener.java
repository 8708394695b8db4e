/*
 * Opens a list dialog of two status values, 0 and 1, drawn by VaccineStatusAdapter. A tap on an
 * item goes to VaccineStatusItemClickListener, which starts the status update.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class VaccineDetailClickListener implements View.OnClickListener {
	final VaccineDetailActivity activity;

	VaccineDetailClickListener(VaccineDetailActivity activity){
			this.activity = activity;
		}
    public void onClick(View v) {
        // The list items are the status values themselves; the item handler reads them back with
        // getItemAtPosition, and 1 is the value the detail handler shows as given.
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(0);
        list.add(1);

        VaccineStatusAdapter vaccineStatusAdapter = new VaccineStatusAdapter(activity, activity._context, list, R.layout.item_vaccine_status);
        AppUtil.showAdapterListDialog(activity._context, "接种状态", vaccineStatusAdapter, new VaccineStatusItemClickListener(this), true);
    }
}
