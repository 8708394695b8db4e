/*
 * Toggles one photo type in the expandable adapter's selectedTypes and restyles the tapped button
 * to match, without touching savedTypes.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.Button;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPvtypeBean;

/**
* Description : 相片分类设置点击监听器
*/
class TypeClickListener implements View.OnClickListener {

    final PvTypeButtonAdapter adapter;
    private final CPvtypeBean type;

    TypeClickListener(PvTypeButtonAdapter adapter, CPvtypeBean type) {
        this.adapter = adapter;
        this.type = type;
    }

    /**
     * The view must be a Button for the text colour cast; PvTypeButtonAdapter attaches this
     * listener to one.
     */
    @Override
    public void onClick(View v) {
        // A key that is present means the type is selected, so it is removed and the plain style
        // shown. An absent key is added with the type name as its value, for example key "7", and
        // the selected style is shown.
        if (adapter.expandableAdapter.selectedTypes.containsKey(type
                .getTypeId() + "")) {
            adapter.expandableAdapter.selectedTypes.remove(type.getTypeId() + "");
            v.setBackgroundResource(R.drawable.shape_btn_pv_type);
            ((Button) v).setTextColor(adapter.expandableAdapter.context.getResources().getColor(
                    R.color.text_color_ash));
        } else {
            adapter.expandableAdapter.selectedTypes.put(type.getTypeId() + "",
                    type.getTypeName());
            v.setBackgroundResource(R.drawable.shape_btn_pv_type_selected);
            ((Button) v).setTextColor(adapter.expandableAdapter.context.getResources().getColor(
                    R.color.text_color_normal));
        }
    }
}
