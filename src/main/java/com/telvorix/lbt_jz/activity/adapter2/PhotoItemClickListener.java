/*
 * Handles a tap on a thumbnail inside one date group. If the user has the CLASS_PHOTO_QUERY
 * permission in the adapter's module, it opens the photo pager with all loaded photos and the
 * tapped photo's index. Otherwise it shows an image dialog whose listener leads to the VIP screen.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.GrowingRecordPhotoPagerViewActivity;
import com.telvorix.lbt_jz.bean.response.club.CPhotoBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoGroupAdapter owner;
    private DatePhotoAdapter photoAdapter;
    /**
     * This field is the date group's row position, while the position parameter of onItemClick is
     * the index within that group's grid.
     */
    private int position;

    public PhotoItemClickListener(PhotoGroupAdapter owner,
                                  DatePhotoAdapter photoAdapter, int pos) {
        this.owner = owner;
        this.photoAdapter = photoAdapter;
        position = pos;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int position,
                            long arg3) {
        BaseBussActivity activity = (BaseBussActivity) owner.context;
        // The cast requires the adapter's context to be a BaseBussActivity; any other context
        // throws ClassCastException.
        if (activity.isEnable(owner.moduleId, "CLASS_PHOTO_QUERY")) {
            if (photoAdapter.getPhotos().get(position) != null) {
                Intent intent = new Intent(owner.context,
                        GrowingRecordPhotoPagerViewActivity.class);
                Bundle data = new Bundle();

                ArrayList<CPhotoBean> photos = photoAdapter.getPhotos();
                data.putSerializable("cPhotoBeans", (ArrayList<CPhotoBean>) owner.allPhotos);
                data.putInt("position", this.position);
                // The page index is looked up with indexOf, so it is -1 if the tapped photo was
                // grouped but never added through appendPhotos.
                data.putInt("page", owner.allPhotos.indexOf(photoAdapter.getItem(position)));
                data.putInt("totalPage", owner.allPhotos.size());
                data.putString("ModuleId", owner.moduleId);
                intent.putExtras(data);
                ((Activity) owner.context).startActivityForResult(intent, 20);
            }
        } else {
            // The dialog is kept on the adapter so that VipDialogListener can dismiss it after
            // opening the VIP screen.
            owner.dialog = AppUtil.showImageDialog(owner.context, R.drawable.uncharge_photo,
                    new VipDialogListener(this), true, false);
        }
    }
}
