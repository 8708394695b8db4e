/*
 * Confirm action of the clear-cache dialog: it closes that dialog, then deletes the current
 * student's photo, temporary upload image and video folders under the SD path while a
 * non-cancellable loading indicator is shown, and reports success with a toast.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.component.com.kaopiz.kprogresshud.KProgressHUD;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;

class ClearCacheListener implements View.OnClickListener {

    final ConfigClickListener owner;

    ClearCacheListener(ConfigClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.resumeUploadDialog.dismiss();
        // All three paths end with the student id and a slash, so each deletion is limited to one
        // student's folder; for student 7 the video folder is SDPATH + "/lebeitong_jz/video/7/".
        String photoFolderPath = Constants.SDPATH + "/lebeitong_jz/image/" + owner.activity.iCurrStuId + "/";
        String imageFolderPath = Constants.SDPATH + "/lebeitong_jz/image/upload/temp/" +
                owner.activity.iCurrStuId + "/";
        String videoFolderPath = Constants.SDPATH + "/lebeitong_jz/video/" + owner.activity.iCurrStuId + "/";
        KProgressHUD progressHud = AppUtil.createLoadingHud(owner.activity._context, "请稍候...");
        progressHud.setCancellable(false);
        progressHud.show();
        FileUtil.deleteFile(new File(photoFolderPath));
        FileUtil.deleteFile(new File(imageFolderPath));
        FileUtil.deleteFile(new File(videoFolderPath));
        progressHud.dismiss();
        AppUtil.showShortToast(owner.activity._context, "清除成功");
    }
}
