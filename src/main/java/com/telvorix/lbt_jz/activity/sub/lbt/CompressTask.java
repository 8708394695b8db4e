/*
 * A Runnable executed on the input activity's executor that compresses one selected photo to JPEG
 * at quality 90 in the shared compression directory. It appends the resulting file to the
 * activity's imageFiles list, then notifies the progress dialog so the dialog can check whether
 * every photo is done.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.graphics.Bitmap;

import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.compress.CompressorBuilder;

import java.io.File;

class CompressTask implements Runnable {
   private final FilePhotoBean photo;
   final CompressProgressDialog2 dialog;

   CompressTask(CompressProgressDialog2 dialog, FilePhotoBean photo) {
      this.dialog = dialog;
      this.photo = photo;
   }

   public void run() {
      File compressDir = new File(Constants.COMPRESS_PATH_FILE);
      if(!compressDir.exists()) {
         compressDir.mkdirs();
      }

      // The photo bean's name is used as the path of the source file.
      File compressedFile = (new CompressorBuilder(this.dialog.inputActivity._context)).setQuality(90).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectory(Constants.COMPRESS_PATH_FILE).build().compressToFile(new File(this.photo.getName()));
      this.dialog.inputActivity.imageFiles.add(compressedFile);
      this.dialog.onPhotoCompressed();
   }
}
