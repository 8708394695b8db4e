/*
 * Handles clicks on the vaccine module screen. One title button opens the vaccine library, the
 * right title button opens the reminder settings screen, and the age text opens a date picker
 * preset to the stored birth date. A picked date goes to VaccineBirthdayDateSetListener2, which
 * reaches the activity through this listener's activity field.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * 疫苗模块点击监听器
 */
class VaccineModuleClickListener implements View.OnClickListener {
	
	final VaccineModuleActivity activity;

	VaccineModuleClickListener(VaccineModuleActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn_title_level_one_btn2:
			intent = new Intent(activity._context, VaccineLibraryActivity.class);
			activity.startActivity(intent);
			activity.animNext();
			break;
		case R.id.btn_title_right:
			intent = new Intent(activity._context, VaccineToastActivity.class);
			activity.startActivity(intent);
			activity.animNext();
			break;
		case R.id.textView_age:
			// DatePickerDialog reads its month argument as zero-based, 0 for January, so
			// birthMonth is passed in that form.
			DatePickerDialog dialog = new DatePickerDialog(activity._context, new VaccineBirthdayDateSetListener2(this), activity.birthYear, activity.birthMonth, activity.birthDay);
			dialog.show();
			break;
		}
	}
}
