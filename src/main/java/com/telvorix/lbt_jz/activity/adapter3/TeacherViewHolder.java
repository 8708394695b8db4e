/*
 * Holds the name text and check box of a teacher row; the check box is hidden as soon as the views
 * are found, once per inflated layout, so this list shows only names.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class TeacherViewHolder {

    private TextView nameView;
    private CheckBox checkBox;

    final TeacherAdapter adapter;

    TeacherViewHolder(TeacherAdapter adapter) {
        this.adapter = adapter;
    }

    public void bindViews(View root) {
        nameView = (TextView) root.findViewById(R.id.texts_staff);
        checkBox = (CheckBox) root.findViewById(R.id.checkbox_picked);
        checkBox.setVisibility(View.GONE);
    }

    public void fillValues(String[] items) {
        nameView.setText(items[0]);

    }
}
