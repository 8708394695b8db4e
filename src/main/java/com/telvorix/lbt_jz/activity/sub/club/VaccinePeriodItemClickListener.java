/*
 * When a reminder period is picked from the dialog list, shows the progress HUD, starts
 * VaccineToastThread with the chosen hours and closes the dialog.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * 选择疫苗提醒周期项点击监听器
 */
class VaccinePeriodItemClickListener implements AdapterView.OnItemClickListener {
	
	final VaccineToastClickListener owner;

	VaccinePeriodItemClickListener(VaccineToastClickListener owner) {
	    this.owner = owner;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Integer result = (Integer) parent.getItemAtPosition(position);
		
		owner.activity.progressHUD.show();
		new VaccineToastThread(owner.activity, result).start();
		
		// The dialog is read from the list's tag; with no tag set, nothing is dismissed.
		if (parent.getTag() != null) {
			((Dialog) parent.getTag()).dismiss();
		}
	}
}
