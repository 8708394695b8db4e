/*
 * Caches a row's title, subtitle, detail and icon views for ParentingVideoAdapter2.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;

class ScheduleItemHolder {
    private TextView titleView;
    TextView subtitleView;
    private TextView detailView;
    ImageView iconView;
    final ParentingVideoAdapter2 owner;

    ScheduleItemHolder(ParentingVideoAdapter2 adapter) {
        this.owner = adapter;
    }

    public void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        subtitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        detailView = (TextView) view.findViewById(R.id.tv_detail);
        iconView = (ImageView) view.findViewById(R.id.icon);
    }

    /**
     * Fills only title and detail, from indices 0 and 1; subtitleView and iconView are
     * package-visible and not touched here.
     */
    public void bindTexts(String[] texts) {
        titleView.setText(texts[0]);
        detailView.setText(texts[1]);
    }

}
