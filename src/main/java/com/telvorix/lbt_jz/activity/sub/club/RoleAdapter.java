/*
 * Shows a list of role-name strings, one row per entry, for the role-choice dialog. createItemView
 * inflates a fresh row from listItemResId on every call without reusing the passed view, and puts
 * the dataList entry at that position into textview_role.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

public class RoleAdapter extends BaseListAdapter<String> {

	final SafetyContactActivity activity;
	public RoleAdapter(SafetyContactActivity activity2,
			Context context2, List<String> dataList,
			int listItemResId) {
		super(context2, dataList, listItemResId);
		this.activity = activity2;
	}

	@Override
	public View createItemView(Context context2, List<String> dataList,
			int listItemResId, int postion, View view) {

		// Inflated with no parent, using the activity's _context rather than context2.
		View _view = LayoutInflater.from(activity._context).inflate(listItemResId, null);

		TextView titleTextView = (TextView) _view
				.findViewById(R.id.textview_role);

		titleTextView.setText(dataList.get(postion));

		return _view;
	}

}
