/*
 * Compresses one photo to JPEG on a worker thread and reports back to the progress dialog. run
 * creates the compression directory if it is missing, then writes a quality-90 JPEG there from the
 * file path held in photo.getName(). It adds the result to activity.uploadFiles and then calls
 * onPhotoCompressed, so the dialog can tell when every photo is done.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.graphics.Bitmap;

import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.compress.CompressorBuilder;

import java.io.File;

class PhotoCompressTask implements Runnable {
    private final FilePhotoBean photo;
    final CompressProgressDialog3 dialog;
    PhotoCompressTask(CompressProgressDialog3 compressProgressDialog, FilePhotoBean photo) {
        this.dialog = compressProgressDialog;
        this.photo = photo;
    }
    @Override
    public void run() {
        File compressFile = new File(Constants.COMPRESS_PATH_FILE);
        if (!compressFile.exists()) {
            compressFile.mkdirs();
        }
        File thumb = new CompressorBuilder(this.dialog.activity._context).setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectory(Constants.COMPRESS_PATH_FILE).build().compressToFile(new File(photo.getName()));
        // The file is added before onPhotoCompressed, so the size check there already counts it.
        this.dialog.activity.uploadFiles.add(thumb);
        this.dialog.onPhotoCompressed();
    }
}
