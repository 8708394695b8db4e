/*
 * Does the photo upload in run. It fetches an upload token, picks the local image for
 * activity.currentSlot and hands it to the Qiniu UploadManager with a PhotoUploadCallback. A
 * missing token or any exception sends message 1001 to the activity's handler.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.qiniu.android.storage.UploadManager;
import com.telvorix.lbt_jz.util.QiniuUploadManager;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;

class PhotoUploadThread2 extends Thread {

	final SafetyContactActivity activity;
	public PhotoUploadThread2(SafetyContactActivity activity2) {
		super();
		this.activity = activity2;
	}

	@Override
	public void run() {

		try {
			activity.fetchUploadToken();
			// Read right after fetchUploadToken returns, so the token must already be stored by
			// then.
			if (!StringUtil.isEmpty(activity.uploadToken)) {
				File file = null;
				switch (activity.currentSlot) {
				case 1:
					file = new File(activity.imagePath1);
					break;
				case 2:
					file = new File(activity.imagePath2);
					break;
				case 3:
					file = new File(activity.imagePath3);
					break;
				case 4:
					file = new File(activity.imagePath4);
					break;
				}
				UploadManager upManager = QiniuUploadManager.create(activity);
				PhotoUploadCallback callback = new PhotoUploadCallback(this);
				// The key passed here is null. The stored key is read from the response in
				// PhotoUploadCallback.
				upManager.put(file, null, activity.uploadToken, callback, null);
			} else {
				activity.handler.sendEmptyMessage(1001);
			}
		} catch (Exception e) {
			activity.handler.sendEmptyMessage(1001);
		}
	}
}
