/*
 * Draws the photo type buttons of one group as grid items. Each button is highlighted when its
 * type id, as a string key, is in the expandable adapter's savedTypes. Each button also gets a
 * TypeClickListener, which toggles the type in selectedTypes and restyles the button.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;

import java.util.List;

/**
 * 功能描述：相片分类按钮适配器
 */
class PvTypeButtonAdapter extends BaseListAdapter<CPvtypeBean> {

    final PvTypeExpandableAdapter expandableAdapter;

    public PvTypeButtonAdapter(PvTypeExpandableAdapter expandableAdapter,
                               Context context, List<CPvtypeBean> items, int itemRes) {
        super(context, items, itemRes);
        this.expandableAdapter = expandableAdapter;
    }

    @Override
    public View createItemView(Context context, List<CPvtypeBean> items,
                               int itemRes, int position, View convertView) {
        // A new view is inflated on every call, ignoring convertView.
        convertView = LayoutInflater.from(this.context).inflate(itemRes, null);
        Button button = (Button) convertView
                .findViewById(R.id.expandable_child_item_btn);
        CPvtypeBean type = items.get(position);
        // The key is the id in decimal, for example type id 7 gives "7". The highlight here reads
        // savedTypes, not selectedTypes.
        if (expandableAdapter.savedTypes.containsKey(type.getTypeId() + "")) {
            button.setBackgroundResource(R.drawable.shape_btn_pv_type_selected);
            button.setTextColor(context.getResources().getColor(
                    R.color.text_color_normal));
        } else {
            button.setBackgroundResource(R.drawable.shape_btn_pv_type);
            button.setTextColor(context.getResources().getColor(
                    R.color.text_color_ash));
        }
        button.setText(type.getTypeName());
        button.setOnClickListener(new TypeClickListener(this, type));
        return convertView;
    }
}
