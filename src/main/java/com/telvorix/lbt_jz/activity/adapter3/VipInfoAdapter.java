/*
 * Lists VIP modules, each row showing an icon chosen from the bean's icon URL and the module name.
 * A new view gets a VipInfoViewHolder stored in its tag, and each bind passes the URL and the name
 * to fillValues.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.lbt.VipInfoBean;

import java.util.List;

public class VipInfoAdapter extends BaseListAdapter<VipInfoBean>{

    public VipInfoAdapter(Context context, List<VipInfoBean> datum, int layoutResId) {
        super(context, datum, layoutResId);
    }

    @Override
    public View createItemView(Context context, List<VipInfoBean> datum, int layoutResId, int i, View view) {
        VipInfoViewHolder holder;
        if(view==null) {
            view = LayoutInflater.from(context).inflate(layoutResId, null);
            holder = new VipInfoViewHolder(this);
            holder.bindViews(view);
            view.setTag(holder);
        }else{
            holder = (VipInfoViewHolder) view.getTag();
        }
        VipInfoBean bean = (VipInfoBean)getItem(i);
        // Index 0 is the icon key and index 1 the title, the order VipInfoViewHolder.fillValues
        // reads.
        String[] values =new String[]{bean.getIconUrl(),bean.getModuleName()};
        holder.fillValues(values);
        return view;
    }
}
