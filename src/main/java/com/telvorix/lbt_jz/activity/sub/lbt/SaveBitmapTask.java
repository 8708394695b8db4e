/*
 * Runs on the activity's executor to take a 200 by 200 mini thumbnail from the activity's
 * videoPath and write it as a JPEG to videoThumbPath. It encodes the image into memory first,
 * writes those bytes to the file, recycles the bitmap and posts message 4 so the handler shows the
 * thumbnail; an exception posts message 3 instead. The streams are flushed and closed in finally,
 * and a failure there also posts message 3.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.telvorix.lbt_jz.util.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * 生成视频对应的缩略图
 */
class SaveBitmapTask implements Runnable {
    final CompressProgressDialog dialog;

    SaveBitmapTask(CompressProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        FileOutputStream fos = null;
        ByteArrayOutputStream stream = null;
        try {
            // A null bitmap makes the compress call below throw NullPointerException, which lands
            // in the catch.
            bitmap = AppUtil.getVideoThumbnail(dialog.activity.videoPath,
                    200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
            fos = new FileOutputStream(dialog.activity.videoThumbPath);
            stream = new ByteArrayOutputStream();
            // The JPEG is encoded at quality 100 into the in-memory stream and then written to the
            // file in a single write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            fos.write(stream.toByteArray());
            if (!bitmap.isRecycled()) {
                bitmap.recycle(); // 记得释放资源，否则会内存溢出
            }
            // System.gc only asks the VM to collect; it does not force a collection.
            System.gc();
            dialog.activity.contentHelper.sendEmptyMessage(4);
        } catch (Exception e) {
            e.printStackTrace();
            // No thumbnail (an unreadable video): message 3 closes the dialog with the video error.
            dialog.activity.contentHelper.sendEmptyMessage(3);
        } finally {
            //关闭流资源
            try {
                // fos stays null when the thumbnail call or the file open failed, so only streams
                // that were opened get flushed and closed.
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                dialog.activity.contentHelper.sendEmptyMessage(3);
            }
        }
    }
}
