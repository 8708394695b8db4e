/*
 * Opens the photo pager for a tapped grid cell and starts it for a result. It passes the group
 * adapter's full flat photo list, the clicked photo's index in it, its index within the day, the
 * day row's position, the total count and the friend id.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.MyBabyPhotoPagerViewActivity;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectBean;

import java.util.ArrayList;

/**
 * 功能描述：照片的GridView的OnItemClick事件，跳转到相片浏览页面
 */
class PhotoItemClickListener2 implements AdapterView.OnItemClickListener {

    final PhotoGroupAdapter2 adapter;
    private PhotoGridAdapter photoAdapter;
    private int position;

    public PhotoItemClickListener2(PhotoGroupAdapter2 adapter, PhotoGridAdapter gridAdapter, int position) {
        this.adapter = adapter;
        photoAdapter = gridAdapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // A cell with no bean, or with no CPhotoBean, does nothing.
        if (photoAdapter.getPhotos().get(position) == null
                || photoAdapter.getPhotos().get(position).getcPhotoBean() == null) {
            return;
        }
        // adapter.context must be an Activity, since it is cast below to start the pager with
        // request code 22.
        Intent intent = new Intent(adapter.context,
                MyBabyPhotoPagerViewActivity.class);
        Bundle bundle = new Bundle();

        photoAdapter.getPhotos();
        // adapter.photos must be an ArrayList at runtime for this cast to succeed.
        bundle.putSerializable("cPvcollectBeans",
                (ArrayList<CPvcollectBean>) adapter.photos);
        bundle.putInt("friendId", adapter.friendId);
        bundle.putInt("position", this.position);
        // indexOf gives -1 when the clicked bean is not in the flat list, for example after
        // clearPhotos.
        bundle.putInt("page", adapter.photos.indexOf(photoAdapter.getItem(position)));
        bundle.putInt("photoItem", position);
        bundle.putInt("totalPage", adapter.photos.size());
        intent.putExtras(bundle);
        ((Activity) adapter.context).startActivityForResult(intent,
                22);
    }
}
