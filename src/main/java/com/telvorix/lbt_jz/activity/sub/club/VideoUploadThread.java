/*
 * Prepares and queues a video upload off the main thread and reports to the activity's handler
 * with code 1, 4 or 5. It first saves a JPEG thumbnail from AppUtil.getVideoThumbnail to
 * videoThumbPath. It then sizes the video and the thumbnail together in kilobytes for the quota
 * check. When the check returns false, it stores a record of upload type 2 with one file entry
 * through fileHelper.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.graphics.Bitmap;

import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * MyBabyUploadConfigActivity上传视频的线程
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity
 * 
 */
class VideoUploadThread extends Thread {
	final MyBabyUploadConfigActivity activity;
	private String pvType;

	public VideoUploadThread(MyBabyUploadConfigActivity activity,
			String pvType) {
		this.activity = activity;
		this.pvType = pvType;
	}

	/**
	 * Writes a thumbnail and checks the quota for video plus thumbnail. It then either queues the
	 * upload or reports code 5. If the thumbnail cannot be written it reports code 4 instead.
	 */
	public void run() {
		// Declared outside the try so the finally block can reach them.
		OutputStream outputStream = null;
		OutputStream outputStream1 = null;
		try {
			Bitmap bitmap = AppUtil.getVideoThumbnail(
					activity.videoPath, 200, 200, 1);
			outputStream = new FileOutputStream(
					activity.videoThumbPath);
			// The bitmap is compressed into memory at quality 100, then the bytes are written to
			// the thumbnail file in one call.
			outputStream1 = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream1);
			outputStream.write(((ByteArrayOutputStream) outputStream1)
					.toByteArray());
			// The bitmap is released once its bytes are written; System.gc only asks for a
			// collection.
			if (!bitmap.isRecycled())
				bitmap.recycle();
			System.gc();
		} catch (Exception exception2) {
			exception2.printStackTrace();
			activity.handler.sendEmptyMessage(4);
			// Returning skips the quota check and the record, but the finally block still runs
			// first.
			return;
		} finally {
			// A failure while closing posts code 4 but does not stop the thread, so the quota
			// check and a later code 1 or 5 can still follow.
			try {
				outputStream.flush();
				outputStream.close();
				outputStream1.close();
			} catch (Exception exception4) {
				activity.handler
						.sendEmptyMessage(4);
			}

		}

		File file = new File(activity.videoPath);
		File file1 = new File(activity.videoThumbPath);
		long videoSize = file.length();
		long thumbSize = file1.length();
		// Both sizes are added before dividing, so 5,000 plus 600 bytes gives 5.
		long size = (videoSize + thumbSize) / 1024;
		boolean flag = AppUtil.checkStorageQuota(size,
				activity.httpRequestUtil,
				activity.loginUserBean.getvLoginNo(),
				activity.loginUserBean.getvLoginPwd(),
				activity.rules);
		// A false result lets the upload be queued; true posts code 5.
		if (!flag) {
			DynamicRecordBean record = new DynamicRecordBean();
			String s = (new StringBuilder(String.valueOf(System
					.currentTimeMillis()))).toString();
			// The same millisecond string is both the id suffix and the record time.
			record.setId("id" + s);
			record.setContent(activity.etDescription.getText()
					.toString());
			record.setPvtype(pvType);
			record.setStudentId(
					activity.loginUserBean.getiCurrStuId());
			record.setTime(s);
			// Upload type 2 marks a video record; the photo thread uses 1.
			record.setUploadType(2);
			ArrayList<TaskRecordBean> records = new ArrayList();
			TaskRecordBean bean = new TaskRecordBean();
			bean.setPath(activity.videoPath);
			bean.setThumbPath(activity.videoThumbPath);
			// changeFlag and videoLength are read from the activity at this point, not when the
			// thread was started.
			bean.setIsChange(activity.changeFlag);
			bean.setLength(activity.videoLength);
			// Stored in kilobytes, so 2,048,000 bytes gives 2000.
			bean.setSize((int) file.length() / 1024);
			records.add(bean);
			activity.fileHelper.insertDynamic(record, records);
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(5);
		}
	}
}
