package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * Holds the views of one child-care row, looked up once in bindViews.
 */
class ChildCareViewHolder {
    private ImageView coverView;
    private TextView titleView;
    private TextView contentView;
    private CheckBox checkBox;
    final ChildCareAdapter adapter;

    ChildCareViewHolder(ChildCareAdapter childCareAdapter) {
        this.adapter = childCareAdapter;
    }

    void bindViews(View view) {
        this.coverView = (ImageView) view.findViewById(R.id.item_childcare_cover);
        this.titleView = (TextView) view.findViewById(R.id.item_childcare_title);
        this.contentView = (TextView) view.findViewById(R.id.item_childcare_content);
        this.checkBox = (CheckBox) view.findViewById(R.id.item_childcare_check);
    }

    // data holds the cover url, the title and the content
    void bindData(String[] data) {
        // An empty value leaves that view unchanged, so on a recycled row it keeps whatever the
        // previous item set.
        if (!StringUtil.isEmpty(data[0])) {
            this.adapter.imageLoader.displayImage(data[0], this.coverView, this.adapter.displayOptions);
        }
        if (!StringUtil.isEmpty(data[1])) {
            this.titleView.setText(data[1]);
        }
        if (!StringUtil.isEmpty(data[2])) {
            this.contentView.setText(data[2]);
        }
    }
}
