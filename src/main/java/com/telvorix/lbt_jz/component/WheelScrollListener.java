package com.telvorix.lbt_jz.component;

import android.view.View;
import android.widget.AbsListView;

/**
 * When a wheel of CustomDatePicker stops, snaps it to whole rows and writes the value in the
 * middle (third) row back into the picker's fields and labels. A new year or month rebuilds the
 * day wheel for that month's length.
 */
class WheelScrollListener implements AbsListView.OnScrollListener {

	final CustomDatePicker picker;
	private final int type;

	WheelScrollListener(CustomDatePicker picker, int type) {
		this.picker = picker;
		this.type = type;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE || view.getChildCount() == 0) return;
		int top = view.getFirstVisiblePosition();
		View first = view.getChildAt(0);
		// A top row less than half visible counts as scrolled away.
		if (first.getBottom() < first.getHeight() / 2) {
			top++;
		}
		if (first.getTop() != 0) {
			view.setSelection(top);
		}
		String value = view.getItemAtPosition(top + 2).toString();
		switch (type) {
		case 1:
			picker.year = value;
			picker.updateDayList(picker.year, picker.month);
			break;
		case 2:
			picker.month = value;
			picker.updateDayList(picker.year, picker.month);
			break;
		case 3:
			picker.day = value;
			break;
		case 4:
			picker.hour = value;
			break;
		case 5:
			picker.minute = value;
			break;
		default:
			picker.second = value;
			break;
		}
		if (type <= 3) {
			picker.dateLabel.setText(join("-", picker.year, picker.month, picker.day));
		} else {
			picker.timeLabel.setText(join(":", picker.hour, picker.minute, picker.second));
		}
	}

	/** Joins the parts that are set, e.g. "2015", "03" and null with "-" give "2015-03". */
	private static String join(String separator, String... parts) {
		StringBuilder text = new StringBuilder();
		for (String part : parts) {
			if (part == null) continue;
			if (text.length() > 0) text.append(separator);
			text.append(part);
		}
		return text.toString();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
