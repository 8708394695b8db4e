/*
 * Turning the reminder switch on saves a 24-hour reminder. Turning it off passes null hours to
 * VaccineToastThread, which asks the server to delete the reminder.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.CompoundButton;

/**
 * 提醒界面状态改变监听器
 */
class VaccineToastCheckedListener implements CompoundButton.OnCheckedChangeListener {
	
	final VaccineToastActivity activity;

	VaccineToastCheckedListener(VaccineToastActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged(android.widget.CompoundButton, boolean)
     */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.progressHUD.show();
			activity.warnTime = 24;
			// The listener is detached before the request so that VaccineToastHandler can set the
			// switch from the result without firing this method again; the handler reattaches it
			// afterwards.
			activity.reminderSwitch.setOnCheckedChangeListener(null);
			
			new VaccineToastThread(activity, activity.warnTime).start();
		} else {
			activity.progressHUD.show();
			activity.reminderSwitch.setOnCheckedChangeListener(null);
			
			new VaccineToastThread(activity, null).start();
		}
	}
}
