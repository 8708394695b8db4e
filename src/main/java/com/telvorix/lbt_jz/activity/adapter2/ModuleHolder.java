/*
 * Holds one module row's views. bindData sets the name and converts the icon string with
 * DeviceUtil.getIconResId into the int passed to setImageResource. The badges are toggled by
 * ModuleAdapter through the public fields.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.DeviceUtil;

/**
 * 功能描述：ViewHolder
 */
public class ModuleHolder {

    public ImageView icon;
    public ImageView newBadge;
    public ImageView messageBadge;
    public TextView name;

    final ModuleAdapter adapter;

    public ModuleHolder(ModuleAdapter adapter) {
        this.adapter = adapter;
    }

    public void bindViews(View view) {
        icon = (ImageView) view.findViewById(R.id.papa_icon);
        name = (TextView) view.findViewById(R.id.module_name);
        newBadge = (ImageView) view.findViewById(R.id.new_badge);
        messageBadge = (ImageView) view.findViewById(R.id.message_badge);
    }

    /**
     * Expects at least two entries: the name, then the icon string.
     */
    public void bindData(String[] data) {
        name.setText(data[0]);
        int iconId = DeviceUtil.getIconResId(data[1]);
        icon.setImageResource(iconId);
    }
}
