/*
 * Shows a list of integers, one per row, as text. Each row's NumberViewHolder is created once and
 * stored in the view tag, and every bind converts the item to a decimal string before handing it
 * to fillValues, e.g. 7 becomes "7".
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;

import java.util.List;

public class NumberAdapter extends BaseListAdapter<Integer>{

    public NumberAdapter(Context context, List<Integer> datum, int layoutResId) {
        super(context, datum, layoutResId);
    }

    @Override
    public View createItemView(Context context, List<Integer> datum, int layoutResId, int i, View view) {
        NumberViewHolder holder;
        if (view == null) {
            holder = new NumberViewHolder(this);
            view = LayoutInflater.from(context).inflate(layoutResId, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (NumberViewHolder) view.getTag();
        }

        // Unboxing means a null list element throws here.
        int unreadNum = (Integer) getItem(i);

        String[] values = new String[] {unreadNum + ""};
        holder.fillValues(values);

        return view;
    }
}
