/*
 * Opens a dialog listing the reminder periods from the activity's warnTimeOptions, drawn by
 * VaccinePeriodAdapter. A pick goes to VaccinePeriodItemClickListener, which reaches the activity
 * through this listener's activity field.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 疫苗提醒点击监听器
 */
class VaccineToastClickListener implements View.OnClickListener {
	
	final VaccineToastActivity activity;

	VaccineToastClickListener(VaccineToastActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
	@Override
	public void onClick(View v) {
		
		// A new adapter is built on each click, so the highlighted row follows the current
		// warnTime.
		VaccinePeriodAdapter adapter = new VaccinePeriodAdapter(activity, activity._context, activity.warnTimeOptions, R.layout.birthday_options_item);
		AppUtil.showAdapterListDialog(activity._context, "选择提醒周期", adapter, new VaccinePeriodItemClickListener(this), true);
    }
}
