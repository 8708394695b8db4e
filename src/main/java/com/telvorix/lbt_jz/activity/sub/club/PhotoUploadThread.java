/*
 * Queues a photo upload off the main thread. It builds a record from the description, tag type and
 * student id, compresses the selected photos, totals their file sizes and asks for a storage quota
 * check. When the check returns false, the record and its files are stored through fileHelper and
 * code 1 is posted. A true result posts 3, and any exception posts 2.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Message;

import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * MyBabyUploadConfigActivity中上传相片的线程类
 * 
 * @see com.telvorix.lbt_jz.activity.sub.club.MyBabyUploadConfigActivity
 * 
 */
class PhotoUploadThread extends Thread {
	final MyBabyUploadConfigActivity activity;

	private String pvType;

	public PhotoUploadThread(MyBabyUploadConfigActivity activity,
			String pvType) {
		this.activity = activity;
		this.pvType = pvType;
	}

	public void run() {
		try {
			DynamicRecordBean bean = new DynamicRecordBean();
			// The current time in milliseconds serves both as the id suffix and as the record
			// time; a time of 1234 gives id "id1234".
			String s = (new StringBuilder(String.valueOf(System
					.currentTimeMillis()))).toString();
			bean.setId("id" + s);
			bean.setContent(this.activity.etDescription.getText()
					.toString());
			bean.setPvtype(this.pvType);
			bean.setStudentId(
					this.activity.loginUserBean.getiCurrStuId());
			bean.setTime(s);
			// Upload type 1 marks a photo record; the video thread uses 2.
			bean.setUploadType(1);
			ArrayList<TaskRecordBean> files = new ArrayList();
			// Each entry is a pair: index 0 is the photo path and index 1 its thumbnail path.
			ArrayList<String[]> photos = this.activity.compressPhotos();
			long size = 0;
			for (Iterator iterator = photos.iterator(); iterator
					.hasNext();) {
				String as[] = (String[]) iterator.next();
				File file = new File(as[0]);
				File file1 = new File(as[1]);
				// Both files of each pair count, and File.length gives 0 for a missing file.
				size = size + file.length() + file1.length();
			}

			// Bytes become whole kilobytes by integer division, so 3,000 bytes becomes 2.
			boolean flag = AppUtil.checkStorageQuota(size / 1024,
					this.activity.httpRequestUtil,
					this.activity.loginUserBean.getvLoginNo(),
					this.activity.loginUserBean.getvLoginPwd(),
					this.activity.rules);
			if (!flag) {
				for (Iterator iterator1 = photos.iterator(); iterator1
						.hasNext();) {
					String[] as1 = (String[]) iterator1.next();
					TaskRecordBean record = new TaskRecordBean();
					record.setPath(as1[0]);
					record.setThumbPath(as1[1]);
					files.add(record);
				}
				this.activity.fileHelper.insertDynamic(bean, files);
				Message msg = new Message();
				msg.what = 1;
				this.activity.handler.sendMessage(msg);
			} else {
				Message msg1 = new Message();
				msg1.what = 3;
				this.activity.handler.sendMessage(msg1);
			}
		} catch (Exception ex) {
			Message msg2 = new Message();
			msg2.what = 2;
			this.activity.handler
					.sendMessage(msg2);
		}
	}
}
