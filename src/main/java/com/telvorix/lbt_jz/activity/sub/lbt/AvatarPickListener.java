/*
 * Does the same job as the picker for PersonalDataActivity, but for PersonalInfoActivity. Row 0
 * launches the camera with request code 1, writing to a file named from the activity's createTime.
 * Any other row launches the image picker with code 2. If the list carries a dialog as its tag,
 * that dialog is closed after launching.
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

class AvatarPickListener implements AdapterView.OnItemClickListener {
    final PersonalInfoActivity personalInfoActivity;

    AvatarPickListener(PersonalInfoActivity personalinfoactivity) {
        personalInfoActivity = personalinfoactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        if (position == 0) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            try {
                // If creating the directory fails, the exception is only printed and the capture
                // still starts.
                FileUtil.createDirectory(Constants.PATH_HEAD);
            } catch (IOException ioexception) {
                ioexception.printStackTrace();
            }
            // The path is PATH_HEAD, then createTime, then ".jpg", so a createTime of 77 gives a
            // name ending "77.jpg". It is stored in photoFilePath, the same file the camera is
            // given as output.
            personalInfoActivity.photoFilePath = (new StringBuilder(String.valueOf(Constants.PATH_HEAD))).append(personalInfoActivity.createTime).append(".jpg").toString();
            intent.putExtra("output", Uri.fromFile(new File(personalInfoActivity.photoFilePath)));
            personalInfoActivity.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            personalInfoActivity.startActivityForResult(intent, 2);
        }
        if (adapterview.getTag() != null)
            ((Dialog) adapterview.getTag()).dismiss();
    }
}
