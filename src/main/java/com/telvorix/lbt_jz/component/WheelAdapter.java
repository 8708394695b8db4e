package com.telvorix.lbt_jz.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One wheel of CustomDatePicker: the names of its type repeated 100 times, so the list can be
 * scrolled far either way from the middle copies the picker starts at. Rows are 40dp high; a wheel
 * shows five and the third is the picked one.
 */
class WheelAdapter extends BaseAdapter {

	private static final int COPIES = 100;
	private final Context context;
	private final String[] names;

	WheelAdapter(CustomDatePicker picker, Context context, int type, CustomDatePicker.MonthDays monthDays) {
		this.context = context;
		switch (type) {
		case 1:
			names = picker.yearNames;
			break;
		case 2:
			names = picker.monthNames;
			break;
		case 3:
			if (monthDays == CustomDatePicker.MonthDays.CONS_DAY_28) {
				names = picker.day28Names;
			} else if (monthDays == CustomDatePicker.MonthDays.CONS_DAY_29) {
				names = picker.day29Names;
			} else if (monthDays == CustomDatePicker.MonthDays.CONS_DAY_30) {
				names = picker.day30Names;
			} else {
				names = picker.day31Names;
			}
			break;
		case 4:
			names = picker.hourNames;
			break;
		case 5:
			names = picker.minuteNames;
			break;
		default:
			names = picker.secondNames;
			break;
		}
	}

	@Override
	public int getCount() {
		return names.length * COPIES;
	}

	@Override
	public Object getItem(int position) {
		return names[position % names.length];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text = (TextView) convertView;
		if (text == null) {
			text = new TextView(context);
			text.setGravity(Gravity.CENTER);
			text.setTextSize(16);
			int height = (int) (40 * context.getResources().getDisplayMetrics().density);
			text.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
		}
		text.setText(names[position % names.length]);
		return text;
	}
}
