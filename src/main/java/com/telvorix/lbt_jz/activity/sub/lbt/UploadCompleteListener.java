/*
 * Completion callback for each file upload started by UploadTokenCallback. On success it records
 * the returned key as a picture entry whose path is the base URL held in uploadToken plus the key,
 * then calls onAllImagesUploaded. A failed upload, or a response without a key, posts message 3,
 * which UploadMessageHandler turns into a failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.SendStatuData;

import org.json.JSONException;
import org.json.JSONObject;

class UploadCompleteListener implements com.qiniu.android.storage.UpCompletionHandler {

    final UploadTokenCallback uploadCallback;

    UploadCompleteListener(UploadTokenCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject jsonObject) {
        if (info.isOK()) {
            try {
                String fileName = jsonObject.getString("key");
                SendStatuData sendStatuData = new SendStatuData();
                sendStatuData.setFilename(fileName);
                sendStatuData.setFilepath(uploadCallback.activity.uploadToken + fileName);
                sendStatuData.setFiletype(1);
                uploadCallback.activity.pictures.add(sendStatuData);
                uploadCallback.activity.onAllImagesUploaded();
            } catch (JSONException e) {
                uploadCallback.activity.handler.sendEmptyMessage(3);
            }
        } else {
            uploadCallback.activity.handler.sendEmptyMessage(3);
        }
    }
}
