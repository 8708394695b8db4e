/*
 * Renders one attendance cell per AttendanceBean, showing the day and the enter and leave times.
 * Each cell is coloured by two things: whether the bean has data, and whether its day matches the
 * selected day. The selected day comes from the constructor and can be replaced through
 * setSelectedDay. createItemView compares it with the bean's getDay() using String.equals, so only
 * an exact text match counts: "05" and "5" differ.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.AttendanceBean;

import java.util.List;

public class AttendanceAdapter extends BaseListAdapter<AttendanceBean> {

	private int selectedPosition =-1;// 选中的位置
	private String selectedDay;

	public AttendanceAdapter(Context context, List<AttendanceBean> list,
			int res, String selectedDay) {
		super(context, list, res);
		this.selectedDay = selectedDay;
	}

	@Override
	public View createItemView(Context context, List<AttendanceBean> list,
			int res, int position, View convertView) {
		// A new row is inflated on every call and convertView is not reused, so each branch below
		// sets all the visibility and colours it needs.
		convertView = LayoutInflater.from(this.context).inflate(res, null);

		TextView tvDay = (TextView) convertView.findViewById(R.id.tv_day);
		TextView tvTime1010 = (TextView) convertView
				.findViewById(R.id.tv_time1010);
		TextView tvTime1510 = (TextView) convertView
				.findViewById(R.id.tv_time1510);

		if (getItem(position) != null) {

			String time1010 = "";
			String time1510 = "";
			AttendanceBean attendanceBean = (AttendanceBean) getItem(position);
			final String day = attendanceBean.getDay();

			if (!attendanceBean.isEmpty()) {
                convertView.setBackgroundColor(this.context.getResources().getColor(R.color.background_color));
				time1010 = attendanceBean.getEnterTime();
				time1510 = attendanceBean.getLeaveTime();
				tvDay.setVisibility(View.VISIBLE);
				tvTime1010.setVisibility(View.VISIBLE);
				tvTime1510.setVisibility(View.VISIBLE);
				tvDay.setText(day);
                tvDay.setTextColor(this.context.getResources().getColor(
                        R.color.colorGreenDark));
				tvTime1010.setText(time1010);
				tvTime1510.setText(time1510);


				// Example: with selectedDay "12" and a bean whose day is "12", this row gets
				// colorDayAfterToday behind green-dark day text and both times.
				if (selectedDay != null && selectedDay.equals(day)) {
                    convertView.setBackgroundColor(this.context.getResources().getColor(
                            R.color.colorDayAfterToday));
				} else {
					convertView.setBackgroundColor(this.context.getResources().getColor(
                            R.color.background_color));
				}
				

			}

			else {
				// Beans whose isEmpty() is true show only the day. The time views are INVISIBLE,
				// so they still keep their layout space.
				tvDay.setText(day);
				tvDay.setVisibility(View.VISIBLE);
				tvTime1010.setVisibility(View.INVISIBLE);
				tvTime1510.setVisibility(View.INVISIBLE);
				
				if (selectedDay != null && selectedDay.equals(day)) {
					convertView.setBackgroundColor(
							this.context.getResources().getColor(R.color.colorDayAfterToday));
					tvDay.setTextColor(this.context.getResources().getColor(R.color.colorGreenDark));
				} else {
					convertView.setBackgroundColor(
							this.context.getResources().getColor(R.color.colorDayBeforeToday));
					tvDay.setTextColor(this.context.getResources().getColor(R.color.colorDayToday));
				}

			}

		} else {

			// A null item at this position hides all three texts and fills the cell with
			// colorGreenDark.
			tvDay.setVisibility(View.INVISIBLE);
			tvTime1010.setVisibility(View.INVISIBLE);
			tvTime1510.setVisibility(View.INVISIBLE);

			convertView.setBackgroundColor(this.context.getResources().getColor(
                    R.color.colorGreenDark));

		}

		return convertView;
	}

	/**
	 * Only replaces the stored day and triggers no redraw, so rows already drawn keep their
	 * colours until the list asks for them again.
	 */
	public void setSelectedDay(String selectedDay) {

		this.selectedDay = selectedDay;
	}

}
