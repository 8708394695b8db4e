/*
 * Handles a tap in the avatar-source dialog's list. Position 0 makes sure the head-image directory
 * exists, stores the photo path on the activity, and starts the camera, which writes to that file.
 * Any other position opens the gallery picker for images. In both cases the dialog kept as the
 * list's tag is then dismissed.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * <p>头像来源对话框-项目点击事件监听器</p>
 */
class AvatarSourceListener implements AdapterView.OnItemClickListener {
    final SafetyContactInfoActivity activity;

    AvatarSourceListener(SafetyContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                // If creating the directory fails, the error is only printed and the camera still
                // launches.
                FileUtil.createDirectory(Constants.PATH_HEAD);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The name is createTime plus ".jpg"; for example, a createTime of 1700 gives
            // PATH_HEAD + "1700.jpg".
            activity.photoPath = Constants.PATH_HEAD + activity.createTime + ".jpg";

            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.photoPath)));
            // Request code 1 sets the camera result apart from the gallery pick, which uses 2.
            activity.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, 2);
        }
        if (parent.getTag() != null) {
            ((Dialog) parent.getTag()).dismiss();
        }
    }
}
