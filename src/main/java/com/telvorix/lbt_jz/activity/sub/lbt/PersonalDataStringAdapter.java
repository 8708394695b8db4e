/*
 * List adapter that shows each String of its list in the itemText view of a freshly inflated row.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

public class PersonalDataStringAdapter extends BaseListAdapter<String> {
    final PersonalDataActivity personalDataActivity;

    public PersonalDataStringAdapter(PersonalDataActivity personaldataactivity, Context context, List list, int layout) {
        super(context, list, layout);
        personalDataActivity = personaldataactivity;
    }

    @Override
    public View createItemView(Context context, List<String> list, int layout, int position, View convertView) {
        // The row is inflated from the activity's context on every call and the convertView
        // argument is discarded, so no row is reused.
        convertView = LayoutInflater.from(personalDataActivity._context).inflate(layout, null);
        TextView textview2 = (TextView) convertView.findViewById(R.id.itemText);
        textview2.setText((String) list.get(position));
        return convertView;
    }
}
