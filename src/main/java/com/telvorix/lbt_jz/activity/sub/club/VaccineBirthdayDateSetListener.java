/*
 * Receives the date picked in the birthday dialog and stores it on VaccineBirthdayActivity as
 * numbers, for reopening the picker, and as text for the upload and the label.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class VaccineBirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final VaccineBirthdayClickListener activity;
    VaccineBirthdayDateSetListener(VaccineBirthdayClickListener activity){
        this.activity = activity;
    }
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        activity.activity.birthDay = dayOfMonth;
        // monthOfYear is zero-based, as DatePicker reports it; it is stored unchanged so the
        // picker reopens on the same month, and 1 is added only in the text.
        activity.activity.birthMonth = monthOfYear;
        activity.activity.birthYear = year;
        //通过格式去显示生日
        activity.activity.birthday = year + "-" + (activity.activity.birthMonth + 1) + "-" + activity.activity.birthDay;
        activity.activity.birthdayText.setText(year + "年" + (activity.activity.birthMonth + 1) + "月" + activity.activity.birthDay + "日");
    }
}
