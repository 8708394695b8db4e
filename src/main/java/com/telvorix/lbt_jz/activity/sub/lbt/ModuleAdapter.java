/*
 * List adapter for the feedback module chooser: each row is built from the given layout, and its
 * text view shows the module's name, or an empty string when the name is empty.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

class ModuleAdapter extends BaseListAdapter<ModuleBean> {

    final FeedBackActivity activity;

    public ModuleAdapter(FeedBackActivity activity, Context context, List<ModuleBean> datas, int resource) {
        super(context, datas, resource);
        this.activity = activity;
    }

    @Override
    public View createItemView(Context context, List<ModuleBean> datas, int resource, int position, View convertView) {
        // A new row is inflated on every call, with no parent view, which is what the suppressed
        // lint check flags.
        @SuppressLint("InflateParams")
        View layout = LayoutInflater.from(activity._context).inflate(resource, null);
        TextView textView = (TextView) layout.findViewById(R.id.popmodule_item_text);
        // 获取当前数据实体
        ModuleBean mBean = datas.get(position);
        textView.setText(StringUtil.isEmpty(mBean.getModuleName()) ? "" : mBean.getModuleName());
        return layout;
    }
}
