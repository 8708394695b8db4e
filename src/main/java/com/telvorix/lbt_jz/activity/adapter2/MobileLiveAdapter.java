/*
 * Builds each row of a live broadcast history list. It reuses the row's LiveViewHolder2 and turns
 * one MobileLive into title, viewer, teacher, status and date texts. Status and date are set on
 * the holder directly, and the other three go to bindData. A date header is shown only when the
 * item's day differs from the previous item's day, so the rows of one day form a group under a
 * single header.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.LiveTarget;
import com.telvorix.lbt_jz.bean.response.club.MobileLive;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.List;

/**
 * 功能描述：移动直播适配器
 */
public class MobileLiveAdapter extends BaseListAdapter<MobileLive> {

    public MobileLiveAdapter(Context context, List<MobileLive> items, int itemView) {
        super(context, items, itemView);
    }


    @Override
    public View createItemView(Context context, List<MobileLive> items, int itemView, int position, View convertView) {
        LiveViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new LiveViewHolder2(this);
            convertView = LayoutInflater.from(context).inflate(itemView, null);
            viewHolder.bindViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LiveViewHolder2) convertView.getTag();
        }
        // 设置数据区域
        MobileLive item = (MobileLive) getItem(position);
        String title = item.getLiveName();
        String viewers = "";
        // A null or empty target list falls into the else branch. Otherwise the names are joined
        // with commas, for example targets A and B give "观看人：A,B".
        if (!(item.getLiveTargets() == null || item.getLiveTargets().isEmpty())) {
            List<LiveTarget> liveTargets = item.getLiveTargets();
            viewers = "观看人：";
            for (int i = 0; i < liveTargets.size(); i++) {
                LiveTarget liveTarget = liveTargets.get(i);
                if (i == 0) {
                    viewers += liveTarget.getName();
                } else {
                    viewers += "," + liveTarget.getName();
                }
            }
        } else {
            viewers = "观看人：无";
        }
        String teacher = "";
        if (StringUtil.isEmpty(item.getTeacherName())) {
            teacher = "直播老师：无";
        } else {
            teacher = "直播老师：" + item.getTeacherName();
        }
        // An empty duration leaves just "已完成"; every row is labelled completed either way.
        String dur = DateUtil.getDuration(item.getEndTime(), item.getCreateTime());
        String time = "";
        if (!StringUtil.isEmpty(dur)) {
            time = "已完成  总时长：" + dur;
        } else {
            time = "已完成";
        }
        viewHolder.time.setText(time);
        String createDt2 = DateUtil.formatDate(DateUtil.parseDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        // Only the day part is compared. For days D, D, E at positions 0, 1 and 2, the header
        // shows at 0 and 2 and is hidden at 1. Both branches set visibility because the row may be
        // recycled from one in the opposite state.
        if (position > 0) {
            MobileLive lastItem = (MobileLive) getItem(position - 1);
            String lastDt = DateUtil.formatDate(DateUtil.parseDate(lastItem.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            if (createDt2.equals(lastDt)) {
                viewHolder.date.setVisibility(View.GONE);
            } else {
                viewHolder.date.setVisibility(View.VISIBLE);
                viewHolder.date.setText(DateUtil.formatDate(DateUtil.parseDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
            }
        } else {
            // The first row always shows its date, since there is no earlier item to compare with.
            viewHolder.date.setVisibility(View.VISIBLE);
            viewHolder.date.setText(DateUtil.formatDate(DateUtil.parseDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
        }
        // 显示数据
        viewHolder.bindData(new String[]{title, viewers, teacher});
        return convertView;
    }
}
