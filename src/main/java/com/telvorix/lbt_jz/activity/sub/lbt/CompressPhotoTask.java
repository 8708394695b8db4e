/*
 * Runs on the activity's executor to turn one selected photo into a full-size JPEG and a small
 * thumbnail JPEG, both written to a folder for the current student. It then adds both paths as one
 * entry to the activity's shared taskRecords list and asks the dialog whether every photo has been
 * handled. If anything throws, it posts message 1 to the activity's handler instead, and that
 * photo gets no record.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.graphics.Bitmap;

import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.compress.CompressorBuilder;

import java.io.File;

/**
 * 图片压缩+生成对应缩略图
 */
class CompressPhotoTask implements Runnable {
    /**
     * Gives access to the activity's state and receives the completion check once the record is
     * added.
     */
    final CompressProgressDialog dialog;
    private final FilePhotoBean photo;


    CompressPhotoTask(CompressProgressDialog dialog, FilePhotoBean photo) {
        this.dialog = dialog;
        this.photo = photo;
    }

    @Override
    public void run() {
        try {
            // One timestamp names both outputs, so each pair shares a base name: the photo is
            // "<time>" and its thumbnail is "<time>temp".
            long time = System.currentTimeMillis();
            String path = Constants.DYNAMIC_PATH_FILE + dialog.activity.iCurrStuId + File.separator;
            File pathDir = new File(path);
            // mkdirs also creates any missing parent folders of the per-student path.
            if (!pathDir.exists()) {
                pathDir.mkdirs();
            }
            // The main image is limited to 720 wide by 1280 high at quality 95, and the source
            // file is the path held in photo.getName().
            File file = new CompressorBuilder(dialog.activity._context)
                    .setQuality(95)
                    .setMaxHeight(1280.0F)
                    .setMaxWidth(720.0F)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectory(path)
                    .setFileName(time + "")
                    .build().compressToFile(new File(photo.getName()));
            // The thumbnail is read from the same source and limited to 150 by 150 at quality 90.
            File thumbFile = new CompressorBuilder(dialog.activity._context)
                    .setQuality(90)
                    .setMaxHeight(150.0F)
                    .setMaxWidth(150.0F)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectory(path)
                    .setFileName(time + "temp")
                    .build()
                    .compressToFile(new File(photo.getName()));
            TaskRecordBean bean = new TaskRecordBean();
            bean.setPath(file.getAbsolutePath());
            bean.setThumbPath(thumbFile.getAbsolutePath());
            // notifyIfDone compares this list's size with the photo count, so the record has to be
            // added before that call.
            dialog.activity.taskRecords.add(bean);
            dialog.notifyIfDone();
        } catch (Exception e) {
            // PublishHandler handles message 1 by closing the progress dialog and reporting that
            // image processing failed.
            dialog.activity.contentHelper.sendEmptyMessage(1);
            e.printStackTrace();
        }
    }
}
