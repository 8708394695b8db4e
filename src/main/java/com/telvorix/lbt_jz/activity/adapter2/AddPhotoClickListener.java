/*
 * Opens a two-option chooser when the add-photo cell is tapped. The picked row goes to
 * PhotoSourceItemListener, which compares the row's label with the first option's exact text, so
 * the two must stay identical.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;

class AddPhotoClickListener implements View.OnClickListener {
    AddPhotoClickListener(PhotoUploadAdapter owner) {
        this.owner = owner;
    }

    final PhotoUploadAdapter owner;

    @Override
    public void onClick(View v) {
        AppUtil.showArrayListDialog(owner.context,"选择",new String[]{"拍照","选择相册"}, new PhotoSourceItemListener(this));
    }
}
