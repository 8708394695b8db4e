/*
 * Handles the choice made in the photo-source dialog. It closes the dialog, then calls the upload
 * adapter's camera method or album method.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class PhotoSourceItemListener implements AdapterView.OnItemClickListener {
    PhotoSourceItemListener(AddPhotoClickListener owner) {
        this.owner = owner;
    }

    final AddPhotoClickListener owner;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((Dialog)parent.getTag()).dismiss();
        /**
         * 1.调用相机拍照 2.从相册选择图片
         */
        String item = parent.getItemAtPosition(position).toString();
        // Only the exact camera label matches; every other row, including any extra one, goes to
        // the album path.
        if (item.equals("拍照")) {
            owner.owner.takePhoto();
        } else {
            owner.owner.pickFromAlbum();
        }
    }
}
