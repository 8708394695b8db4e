package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 功能描述：班级直播记录ViewHolder
 */
class LiveViewHolder2 {

    // ///////////// 数据绑定 ////////////
    // 日期
    TextView date;
    // 直播信息
    private FrameLayout frame;
    // 封面
    private ImageView image;
    // 标题
    private TextView title;
    // 观看对象
    private TextView viewers;
    // 直播老师
    private TextView teacher;
    // 直播状态及时长
    TextView time;
    final MobileLiveAdapter adapter;

    LiveViewHolder2(MobileLiveAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs once per inflated row. Each id must exist in the row layout, or the matching field
     * stays null.
     */
    public void bindViews(View view) {
        date = (TextView) view.findViewById(R.id.live_list_item_date);
        frame = (FrameLayout) view.findViewById(R.id.live_list_item_frame);
        image = (ImageView) view.findViewById(R.id.live_list_item_image);
        title = (TextView) view.findViewById(R.id.live_list_item_title);
        viewers = (TextView) view.findViewById(R.id.live_list_item_viewers);
        teacher = (TextView) view.findViewById(R.id.live_list_item_teacher);
        time = (TextView) view.findViewById(R.id.live_list_item_time);
    }

    /**
     * Expects at least three entries in this order: title, viewers, teacher. An empty entry clears
     * that view's text. Date and time are set by the adapter directly instead.
     */
    public void bindData(String[] data) {
        title.setText(StringUtil.isEmpty(data[0]) ? "" : data[0]);
        viewers.setText(StringUtil.isEmpty(data[1]) ? "" : data[1]);
        teacher.setText(StringUtil.isEmpty(data[2]) ? "" : data[2]);
    }

}
