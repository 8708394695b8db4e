/*
 * Holds the image view of one class thumbnail row and fills it by asking the owning adapter's
 * image loader to load the bean's thumbnail path, using the adapter's display options.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;

/**
 * 功能描述：班级头像ViewHolder
 */
public class ClassIconHolder {

    public ImageView icon;
    final ClassIconAdapter adapter;

    public ClassIconHolder(ClassIconAdapter adapter) {
        this.adapter = adapter;
    }

    public void bindViews(View view) {
        icon = (ImageView) view.findViewById(R.id.papa_icon);
    }

    public void bindData(ClassIconBean data) {
        adapter.imageLoader.displayImage(data.getThumbpath(), icon, adapter.options);
    }
}
