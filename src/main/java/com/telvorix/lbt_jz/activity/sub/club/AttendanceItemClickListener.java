/*
 * Handles a tap on a day in the attendance list. The tapped day is marked as selected in the
 * activity's adapter and the list is redrawn. If the day has a record, its enter and leave times
 * are submitted through the activity and the progress indicator is shown. If the record is empty,
 * the shown attendance details are cleared instead.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.AttendanceBean;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class AttendanceItemClickListener implements AdapterView.OnItemClickListener {

	final AttendanceActivity attendanceActivity;

	AttendanceItemClickListener(AttendanceActivity attendanceactivity) {
		attendanceActivity = attendanceactivity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		if (adapterview.getItemAtPosition(i) != null) {
			AttendanceBean bean = (AttendanceBean) adapterview
					.getItemAtPosition(i);
			if (attendanceActivity.adapter != null) {
				// The selected day is set before notifyDataSetChanged so the redraw can highlight
				// the tapped day.
				attendanceActivity.adapter.setSelectedDay(bean.getDay());
				attendanceActivity.adapter.notifyDataSetChanged();
			}
			if (!bean.isEmpty()) {
				String enterTime = null;
				String leaveTime = null;
				// Times are only sent when they match the HH:mm format
				if (!StringUtil.isEmpty(bean.getEnterTime())
						&& DateUtil.matchesFormat("HH:mm", bean.getEnterTime()))
					enterTime = (new StringBuilder(String.valueOf(bean.getDate())))
							.append("%20").append(bean.getEnterTime()).toString();
				if (!StringUtil.isEmpty(bean.getLeaveTime())
						&& DateUtil.matchesFormat("HH:mm", bean.getLeaveTime()))
					leaveTime = (new StringBuilder(String.valueOf(bean.getDate())))
							.append("%20").append(bean.getLeaveTime()).toString();
				// Either time may be null here when its field was empty or not in HH:mm form. A
				// valid time such as 08:30 becomes the bean's date, then %20 (a URL-encoded
				// space), then 08:30.
				attendanceActivity.submitAttendanceTime(enterTime, leaveTime);
				attendanceActivity.progressHud.show();
			} else {
				attendanceActivity.showAttendanceInfo(null);
			}
		}
	}
}
