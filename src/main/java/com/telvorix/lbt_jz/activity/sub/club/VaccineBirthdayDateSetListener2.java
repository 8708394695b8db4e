/*
 * Turns a date picked in the birthday dialog into text, shows the progress HUD and starts
 * VaccineBirthdayThread to send it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 生日日期选择监听器
 */
class VaccineBirthdayDateSetListener2 implements DatePickerDialog.OnDateSetListener {
	
	final VaccineModuleClickListener owner;

	VaccineBirthdayDateSetListener2(VaccineModuleClickListener owner) {
	    this.owner = owner;
    }

    @Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
    	owner.activity.progressHUD.show();
    	// DatePicker months are zero-based, hence the +1, and no zero-padding is added: year 2019,
    	// month 0, day 5 becomes "2019-1-5".
    	String date = new StringBuilder().append(year).append("-").append(month + 1).append("-").append(day).toString();
    	new VaccineBirthdayThread(owner.activity, date).start();
	}
}
