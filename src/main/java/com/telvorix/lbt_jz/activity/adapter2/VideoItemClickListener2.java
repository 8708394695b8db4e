/*
 * Opens the video pager when a grid cell is tapped, if that cell's bean holds video data. It sends
 * the owner's whole flat photoList plus indices, so the pager can page across all items, not just
 * this date. The screen is started with request code 23 on the owner's activity.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.MyBabyVideoPagerViewActivity;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;

import java.util.ArrayList;

class VideoItemClickListener2 implements AdapterView.OnItemClickListener {
    private VideoGridAdapter videoAdapter;
    /**
     * The date row this grid belongs to, fixed when the row is bound, unlike the cell position
     * received in onItemClick.
     */
    private int position;

    public VideoItemClickListener2(PhotoGroupAdapter3 photoGroupAdapter3, VideoGridAdapter videoGridAdapter, int position) {
        this.owner = photoGroupAdapter3;
        this.videoAdapter = videoGridAdapter;
        this.position = position;
    }

    final PhotoGroupAdapter3 owner;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //播放视频
        if (videoAdapter.getBeans().get(position) != null && videoAdapter.getBeans().get(position).getcVideoBean() != null) {
            Intent intent = new Intent(owner.context, MyBabyVideoPagerViewActivity.class);
            Bundle bundle = new Bundle();
            videoAdapter.getBeans();
            bundle.putSerializable("cPvcollectBeans", (ArrayList<CPvcollectBean>) owner.photoList);
            bundle.putInt("friendId", owner.friendId);
            // "position" is the date row, taken from the field rather than from the tapped cell.
            bundle.putInt("position", this.position);
            // 设置当前显示的图片位置
            int videoPosition = owner.photoList.indexOf(videoAdapter.getItem(position));
            // This position is the parameter, meaning the cell index inside the date group.
            bundle.putInt("videoItem", position);
            bundle.putInt("page", videoPosition);
            bundle.putInt("totalPage", owner.photoList.size());
            intent.putExtras(bundle);
            ((Activity) owner.context).startActivityForResult(intent, 23);

        }
    }
}
