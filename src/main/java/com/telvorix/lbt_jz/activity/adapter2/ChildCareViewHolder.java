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
        // An empty value clears that view (the cover shows the empty-url placeholder), so a
        // recycled row does not keep what the previous item set.
        if (!StringUtil.isEmpty(data[0])) {
            this.adapter.imageLoader.displayImage(data[0], this.coverView, this.adapter.displayOptions);
        } else {
            this.adapter.imageLoader.displayImage(null, this.coverView, this.adapter.displayOptions);
        }
        if (!StringUtil.isEmpty(data[1])) {
            this.titleView.setText(data[1]);
        } else {
            this.titleView.setText("");
        }
        if (!StringUtil.isEmpty(data[2])) {
            this.contentView.setText(data[2]);
        } else {
            this.contentView.setText("");
        }
    }
}
