/*
 * Builds story list rows. Row views are reused through their tag holder, and each row's photo view
 * gets a click listener bound to that row's CStoryBean. The login user and special bean are stored
 * on the adapter for the helpers that receive it as owner.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.club.CStoryBean;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;

import java.util.List;

public class StoryAdapter extends BaseListAdapter<CStoryBean> {
    CStorySpecialBean specialBean;
    LoginUserBean loginUser;

    public StoryAdapter(Context context, List<CStoryBean> data, int layoutId, CStorySpecialBean specialBean, LoginUserBean loginUser) {
        super(context, data, layoutId);
        this.specialBean = specialBean;
        this.loginUser = loginUser;
    }

    @Override
    public View createItemView(Context context, List<CStoryBean> data, int layoutId, int position, View convertView) {
        SimplePhotoHolder viewHolder = null;
        // 如果view为空
        if (convertView == null) {
            viewHolder = new SimplePhotoHolder(this);
            // 用于生成实体视图对象
            LayoutInflater inflater = LayoutInflater.from(context);
            // 第一个参数是单个条目显示的样式
            convertView = inflater.inflate(layoutId, null);
            // 找到所有的view
            viewHolder.bindViews(convertView);
            // 把控件持有者viewholder放到view里面去
            convertView.setTag(viewHolder);
        } else {
            // 如果view非空，直接通过view里面获取viewholder
            viewHolder = (SimplePhotoHolder) convertView.getTag();
        }
        // 获取当前条目的实体
        CStoryBean cost = (CStoryBean) getItem(position);
        final String name = cost.getName();
        // The listener is replaced on every bind, so a recycled row never opens the story it
        // showed before.
        viewHolder.photoView.setOnClickListener(new StoryClickListener(this, cost));
        viewHolder.showTitle(new String[]{name});
        return convertView;
    }
}
