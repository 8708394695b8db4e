/*
 * Receives the Qiniu upload result and reports it to the activity's handler. On success it stores
 * the returned key in uploadedKey and sends 1000; otherwise it sends 1001.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoUploadCallback implements UpCompletionHandler {

	final PhotoUploadThread2 uploadThread;
	
	PhotoUploadCallback(PhotoUploadThread2 thread) {
		this.uploadThread = thread;
	}

	@Override
	public void complete(String key, ResponseInfo info, JSONObject response) {
		JSONObject theResult = response;
		try {
			if (info.isOK()) {
				// uploadedKey is set before message 1000 is sent, because the handler reads it
				// when handling that message.
				uploadThread.activity.uploadedKey = theResult.getString("key");
				uploadThread.activity.handler.sendEmptyMessage(1000);
			} else {
				uploadThread.activity.handler.sendEmptyMessage(1001);
			}
		} catch (JSONException e) {
			uploadThread.activity.handler.sendEmptyMessage(1001);
		}
	}
}
