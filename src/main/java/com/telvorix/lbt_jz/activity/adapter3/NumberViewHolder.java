/*
 * Holds the single value text view of a number row.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

class NumberViewHolder {

    private TextView valueView;

    final NumberAdapter adapter;
    NumberViewHolder(NumberAdapter adapter) {
        this.adapter = adapter;
    }

    public void bindViews(View root) {
        valueView = (TextView) root.findViewById(R.id.module_value);
    }

    /**
     * Only a non-empty first value is written, so an empty one leaves whatever text the view
     * already showed.
     */
    public void fillValues(String[] items) {
        if(!StringUtil.isEmpty(items[0])){
            valueView.setText(items[0]);
        }
    }
}
