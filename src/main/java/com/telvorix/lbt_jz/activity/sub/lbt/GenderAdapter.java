/*
 * List adapter that turns each Integer in its list into a row showing a gender label: 0 becomes
 * "女" and 1 becomes "男".
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

public class GenderAdapter extends BaseListAdapter<Integer> {
    final PersonalInfoActivity personalInfoActivity;

    public GenderAdapter(PersonalInfoActivity personalinfoactivity, Context context, List list, int layout) {
        super(context, list, layout);
        personalInfoActivity = personalinfoactivity;
    }

    @Override
    public View createItemView(Context context, List<Integer> list, int layout, int position, View convertView) {
        // A fresh row is inflated from the activity's context on every call; the passed
        // convertView is not reused.
        convertView = LayoutInflater.from(personalInfoActivity._context).inflate(layout, null);
        TextView textview2 = (TextView) convertView.findViewById(R.id.itemText);
        // Values other than 0 and 1 leave the item text as the layout defines it.
        switch (((Integer) list.get(position)).intValue()) {
            case 0:
                textview2.setText("女");
                break;

            case 1:
                textview2.setText("男");
                break;
        }
        return convertView;
    }
}
