/*
 * Opens a year-and-month picker when the bound view is clicked and stores it on the attendance
 * activity. The picker starts at the current month. A CalendarDateChangeListener that holds this
 * listener receives the picked date.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.CustomDatePicker;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Date;

class AttendanceDateClickListener implements View.OnClickListener
{
    final AttendanceActivity activity;
    
    AttendanceDateClickListener(final AttendanceActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // Each click builds a fresh picker and replaces any earlier one held in the activity
        // field.
        this.activity.datePicker = new CustomDatePicker(this.activity._context, CustomDatePicker.DateStyle.DS_YYYY_MM, R.style.Transparent);
        // The "yyyy-MM" pattern matches the DS_YYYY_MM style, so the picker opens on today's
        // month.
        this.activity.datePicker.setDateString(DateUtil.formatDate(new Date(), "yyyy-MM"));
        this.activity.datePicker.show();
        this.activity.datePicker.setListener(new CalendarDateChangeListener(this));
    }
}
