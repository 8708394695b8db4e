/*
 * Shows a list of class thumbnails. Each row is inflated once and given a ClassIconHolder, stored
 * as the view's tag. On every call the holder is bound to the item at that position, which loads
 * the item's thumbnail path into the row's image through the shared image loader, using the
 * options passed in.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;

import java.util.List;

/**
 * 功能描述：班级头像适配器
 */
public class ClassIconAdapter extends BaseListAdapter<ClassIconBean> {

    /**
     * ClassIconHolder reads this field when binding, so one loader instance serves every row.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions options;

    public ClassIconAdapter(Context context, List<ClassIconBean> data, int resource, DisplayImageOptions options) {
        super(context, data, resource);
        this.options = options;
    }

    @Override
    public View createItemView(Context context, List<ClassIconBean> data, int resource, int position, View convertView) {
        ClassIconHolder holder = null;
        if (convertView == null) {
            holder = new ClassIconHolder(this);
            convertView = LayoutInflater.from(context).inflate(resource, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClassIconHolder) convertView.getTag();
        }
        holder.bindData((ClassIconBean) getItem(position));
        return convertView;
    }


}
