/*
 * Handles a tap in the avatar source list of PersonalDataActivity. Row 0 starts the camera and
 * tells it to write to a file named from the activity's startTime; every other row starts the
 * gallery picker. Request codes 1 and 2 let the activity's result handling tell the two sources
 * apart. The list's tag, when set, is the dialog that closes after either launch.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;
import java.io.IOException;

class AvatarPickItemListener implements AdapterView.OnItemClickListener {
    final PersonalDataActivity personalDataActivity;

    AvatarPickItemListener(PersonalDataActivity personaldataactivity) {
        personalDataActivity = personaldataactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        if (position == 0) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            try {
                // A failure to create the directory is only logged; the camera intent is still
                // launched.
                FileUtil.createDirectory(Constants.PATH_HEAD);
            } catch (IOException ioexception) {
                ioexception.printStackTrace();
            }
            // For example, a startTime of 123 gives PATH_HEAD followed by "123.jpg". The path is
            // kept on the activity before launch, and the camera is told to write there.
            personalDataActivity.cameraPath = (new StringBuilder(String.valueOf(Constants.PATH_HEAD))).append(personalDataActivity.startTime).append(".jpg").toString();
            intent.putExtra("output", Uri.fromFile(new File(personalDataActivity.cameraPath)));
            personalDataActivity.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            personalDataActivity.startActivityForResult(intent, 2);
        }
        if (adapterview.getTag() != null)
            ((Dialog) adapterview.getTag()).dismiss();
    }
}
