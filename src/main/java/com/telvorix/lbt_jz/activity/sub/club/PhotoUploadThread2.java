package com.telvorix.lbt_jz.activity.sub.club;

import com.qiniu.android.storage.UploadManager;
import com.telvorix.lbt_jz.util.QiniuUploadManager;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;

/**
 * Uploads the selected slot's photo off the main thread and reports through handler messages 1000
 * and 1001.
 */
class PhotoUploadThread2 extends Thread {

	final SafetyContactActivity activity;
	public PhotoUploadThread2(SafetyContactActivity activity2) {
		super();
		this.activity = activity2;
	}

	@Override
	public void run() {

		try {
			activity.showLoading();
			// Without an upload token nothing is sent, and failure 1001 is posted at once.
			if (!StringUtil.isEmpty(activity.uploadToken)) {
				File file = null;
				switch (activity.photoSlot) {
				case 1:
					file = new File(activity.firstPhotoPath);
					break;
				case 2:
					file = new File(activity.secondPhotoPath);
					break;
				case 3:
					file = new File(activity.thirdPhotoPath);
					break;
				case 4:
					file = new File(activity.fourthPhotoPath);
					break;
				}
				UploadManager upManager = QiniuUploadManager.create(activity);
				PhotoUploadCallback callback = new PhotoUploadCallback(this);
				upManager.put(file, null, activity.uploadToken, callback, null);
			} else {
				activity.handler.sendEmptyMessage(1001);
			}
		} catch (Exception e) {
			// Any exception while preparing or starting the upload is reported as failure 1001.
			activity.handler.sendEmptyMessage(1001);
		}
	}
}
