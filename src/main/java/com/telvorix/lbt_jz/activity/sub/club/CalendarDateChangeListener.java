/*
 * Resets the attendance screen to a newly picked month and requests that month's attendance. It
 * works through the activity reached via the holder: it clears the calendar, sets today to the
 * first of the month, clears the selection, fills beginDate and endDate, then shows the progress
 * HUD before requesting.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.component.DatePickCallback;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Calendar;

class CalendarDateChangeListener implements DatePickCallback {
    final AttendanceDateClickListener holder;

    CalendarDateChangeListener(AttendanceDateClickListener holder){
        this.holder = holder;
    }

    @Override
    public void onDatePicked(String date) {
        holder.activity.calendar.clear();

        // The picked value is a year-month string; appending "-01" gives a yyyy-MM-01 string that
        // parses with the yyyy-MM-dd pattern below.
        holder.activity.today = date + "-01";
        holder.activity.showMonthTitle();
        //从当前月第一天
        holder.activity.calendar.setTime(DateUtil.parseDate(holder.activity.today, "yyyy-MM-dd"));
        holder.activity.selectedDate = null;
        // Using the calendar's actual maximum gives 28 to 31, so endDate is the real last day (for
        // example 29 in a leap February).
        int day = holder.activity.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        holder.activity.beginDate = holder.activity.today;
        // Calendar months are 0-based, so 1 is added before padding; the day needs no padding
        // because it is always two digits.
        holder.activity.endDate = holder.activity.calendar.get(Calendar.YEAR) + "-"
                + DateUtil.padNumber(holder.activity.calendar.get(Calendar.MONTH) + 1) + "-" + day;
        holder.activity.progressHud.show();
        holder.activity.requestMonthAttendance();
    }
}
