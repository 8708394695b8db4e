/*
 * Fills module rows. Each row reuses a ModuleHolder, shows or hides its new and message badges
 * from the bean's flags, and hands the module name and icon string to the holder.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.ModuleBean;

import java.util.List;

/**
 * 功能描述：模块适配器
 */
public class ModuleAdapter extends BaseListAdapter<ModuleBean> {

    public ModuleAdapter(Context context, List<ModuleBean> items, int itemRes) {
        super(context, items, itemRes);
    }

    @Override
    public View createItemView(Context context, List<ModuleBean> items, int itemRes, int position, View convertView) {
        ModuleHolder holder = null;
        if (convertView == null) {
            holder = new ModuleHolder(this);
            convertView = LayoutInflater.from(context).inflate(itemRes, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ModuleHolder) convertView.getTag();
        }

        ModuleBean item = (ModuleBean) getItem(position);
        String name = item.getModuleName();
        String icon = item.getImage();

        // Each badge is set in both branches because a recycled row keeps the visibility of the
        // item it last showed; without the else branch, a badge would carry over onto another
        // module.
        if (item.isNew()) {
            holder.newBadge.setVisibility(View.VISIBLE);
        } else {
            holder.newBadge.setVisibility(View.GONE);
        }

        if (item.isIshavenewmessage()) {
            holder.messageBadge.setVisibility(View.VISIBLE);
        } else {
            holder.messageBadge.setVisibility(View.GONE);
        }

        // Order matters here: index 0 is the name and index 1 the icon string, as
        // ModuleHolder.bindData reads them.
        holder.bindData(new String[]{name, icon});

        return convertView;
    }
}
