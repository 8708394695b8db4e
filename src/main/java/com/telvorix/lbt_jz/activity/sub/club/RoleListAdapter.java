/*
 * Builds rows the same way as RoleAdapter: each call inflates a new row from listItemResId,
 * ignores the passed view, and sets textview_role to the string at that position.
 * SafetyContactClickListener uses it as the list of the photo-upload dialog. In that dialog, row 0
 * leads to the camera in PhotoSourceClickListener.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

public class RoleListAdapter extends BaseListAdapter<String> {

	final SafetyContactActivity activity;
	public RoleListAdapter(SafetyContactActivity activity2,
			Context context2, List<String> dataList,
			int listItemResId) {
		super(context2, dataList, listItemResId);
		this.activity = activity2;
	}

	@Override
	public View createItemView(Context context2, List<String> dataList,
			int listItemResId, int postion, View view) {

		View _view = LayoutInflater.from(activity._context).inflate(listItemResId, null);

		TextView titleTextView = (TextView) _view
				.findViewById(R.id.textview_role);

		titleTextView.setText(dataList.get(postion));

		return _view;
	}

}
