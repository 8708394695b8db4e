/*
 * Caches the icon and title of a VIP module row and fills them from the two values VipInfoAdapter
 * passes.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.DeviceUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class VipInfoViewHolder {
    private ImageView iconView;
    private TextView titleView;

    final VipInfoAdapter adapter;

    VipInfoViewHolder(VipInfoAdapter adapter) {
        this.adapter = adapter;
    }

    void bindViews(View root) {
        iconView=(ImageView)root.findViewById(R.id.file_item_icon);
        titleView=(TextView)root.findViewById(R.id.file_item_title);
    }
    void fillValues(String[] values) {
        // Resetting to the placeholder and an empty title first keeps a recycled row from showing
        // the previous module's icon or name when the new values are empty or unknown.
        iconView.setImageResource(R.drawable.ph_image);
        titleView.setText("");
        if (!StringUtil.isEmpty(values[0])) {
            // DeviceUtil maps the icon value to a drawable resource id.
            int id = DeviceUtil.getIconResId(values[0]);
            // When getIconResId returns -1 no image is set, and the view shows the
            // placeholder.
            if (id != -1) {
                iconView.setImageResource(id);
            }
        }
        // An empty title likewise leaves the text blank.
        if (!StringUtil.isEmpty(values[1])){
            titleView.setText(values[1]);
        }
    }
}
