/*
 * Holds the views of one date row in PhotoGroupAdapter3's list. bindViews must run once on a
 * freshly inflated row before bind is called. On every bind, the row's grid gets a new
 * VideoGridAdapter for that date's beans and a click listener that knows the row position.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;
import com.telvorix.lbt_jz.component.MyGridView;

import java.util.ArrayList;

class PhotoDateHolder {
    PhotoDateHolder(PhotoGroupAdapter3 owner) {
        this.owner = owner;
    }

    final PhotoGroupAdapter3 owner;
    public MyGridView gridView;
    private TextView titleView;

    /**
     * Called only when the row view is first inflated; recycled rows reuse the views looked up
     * here through the row's tag.
     */
    final void bindViews(View convertView) {
        this.titleView = (TextView) convertView.findViewById(R.id.collect_date);
        this.gridView = (MyGridView) convertView.findViewById(R.id.collect_item_grid);
    }

    public void bind(String date, ArrayList<CPvcollectBean> beans, int position) {
        titleView.setText(date);
        // A new grid adapter is built on each bind, so a recycled row never shows the beans of the
        // date it held before.
        VideoGridAdapter videoAdapter = new VideoGridAdapter(owner, beans);
        gridView.setAdapter(videoAdapter);
        // 监听视频播放事件
        gridView.setOnItemClickListener(new VideoItemClickListener2(owner, videoAdapter, position));
    }
}
