package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * Row holder for the selectable list. checkBox is public so the adapter sets its visibility and
 * state directly.
 */
public class SelectableChildCareViewHolder {
    public CheckBox checkBox;
    private ImageView coverView;
    private TextView titleView;
    private TextView contentView;

    final SelectableChildCareAdapter adapter;

    public SelectableChildCareViewHolder(SelectableChildCareAdapter adapter) {
        this.adapter = adapter;
    }

    void bindViews(View view) {
        this.coverView = (ImageView) view.findViewById(R.id.item_childcare_cover);
        this.titleView = (TextView) view.findViewById(R.id.item_childcare_title);
        this.contentView = (TextView) view.findViewById(R.id.item_childcare_content);
        this.checkBox = (CheckBox) view.findViewById(R.id.item_childcare_check);
    }

    /**
     * Reads cover url, title and content in that order. An empty value clears its view (the cover
     * shows the empty-url placeholder), so a recycled row does not keep the prior item's value.
     */
    void bindData(String[] data) {
        adapter.imageLoader.displayImage(StringUtil.isEmpty(data[0]) ? null : data[0], this.coverView,
                adapter.displayOptions);
        this.titleView.setText(StringUtil.isEmpty(data[1]) ? "" : data[1]);
        this.contentView.setText(StringUtil.isEmpty(data[2]) ? "" : data[2]);
    }
}
