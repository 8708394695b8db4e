/*
 * Holds the looked-up child views of one grid cell for ParentingVideoGridAdapter. thumbView and
 * badgeView are set directly by the adapter; the text views are reached only through bindTexts.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class ParentingVideoGridHolder {

    ImageView thumbView;
    private TextView nameView;
    private TextView ageView;
    private TextView countView;
    ImageView badgeView;
    final ParentingVideoGridAdapter owner;

    ParentingVideoGridHolder(ParentingVideoGridAdapter adapter) {
        this.owner = adapter;
    }

    public void bindViews(View convertView) {
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        ageView = (TextView) convertView.findViewById(R.id.tv_ageName);
        countView = (TextView) convertView.findViewById(R.id.tv_playCount);
        thumbView = (ImageView) convertView.findViewById(R.id.img_icon);
        badgeView = (ImageView) convertView.findViewById(R.id.img_badge);
    }


    /**
     * Reads indices 0 to 2 as name, age name and play count. It needs bindViews to have run first.
     */
    public void bindTexts(String[] texts) {
        nameView.setText(texts[0]);
        ageView.setText(texts[1]);
        countView.setText(texts[2]);
    }

}
