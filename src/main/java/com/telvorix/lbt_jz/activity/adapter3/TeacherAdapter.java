/*
 * Lists teachers by name only. Each row's TeacherViewHolder is created once for a new view and
 * kept in its tag, then every bind passes the teacher name as the only element of the array that
 * fillValues reads.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.TeacherBean;

import java.util.List;

public class TeacherAdapter extends BaseListAdapter<TeacherBean>{

    public TeacherAdapter(Context context, List<TeacherBean> datum, int layoutResId) {
        super(context, datum, layoutResId);
    }

    @Override
    public View createItemView(Context context, List<TeacherBean> datum, int layoutResId, int i, View view) {
        TeacherViewHolder holder;
        if (view == null) {
            holder = new TeacherViewHolder(this);
            view = LayoutInflater.from(context).inflate(layoutResId, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (TeacherViewHolder) view.getTag();
        }

        // The name is passed as it is; a null name shows as empty text.
        TeacherBean bean = (TeacherBean) getItem(i);
        String name = bean.getTeacherName();

        String[] values = new String[] {name};
        holder.fillValues(values);

        return view;
    }
}
