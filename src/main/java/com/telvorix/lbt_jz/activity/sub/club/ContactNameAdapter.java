/*
 * Shows a list of strings for choosing a name, inflating the given row layout for each position
 * and writing the string into its R.id.name text view.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

/**
 * <p>联系人姓名选择列表适配器</p>
 */
public class ContactNameAdapter extends BaseListAdapter<String> {
    final SafetyContactInfoActivity activity;

    public ContactNameAdapter(SafetyContactInfoActivity activity, Context context, List data, int resourceId) {
        super(context, data, resourceId);
        this.activity = activity;
    }

    @Override
    public View createItemView(Context context, List<String> data, int resourceId, int position, View convertView) {
        // Inflates from activity._context rather than the context argument, with no parent view.
        View view = LayoutInflater.from(activity._context).inflate(resourceId, null);
        ((TextView) view.findViewById(R.id.name)).setText(((String) data.get(position)));
        return view;
    }
}
