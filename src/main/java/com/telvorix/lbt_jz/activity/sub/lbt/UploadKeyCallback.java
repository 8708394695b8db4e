package com.telvorix.lbt_jz.activity.sub.lbt;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.telvorix.lbt_jz.bean.SendStatuData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the result of one image upload. Either a false uploadResult.isOK() or a response with no
 * "key" string sends message 3 to the activity handler, and nothing is added to uploadStatusList.
 */
class UploadKeyCallback implements UpCompletionHandler {
    final UploadTokenCallback2 host;

    @Override
    public void complete(String key, ResponseInfo uploadResult, JSONObject response) {
        if (uploadResult.isOK()) {
            try {
                String k = response.getString("key");
                SendStatuData sendBean = new SendStatuData();
                sendBean.setFilename(k);
                // The stored path is the upload base URL followed by the returned key.
                sendBean.setFilepath(new StringBuilder(String.valueOf(this.host.inputActivity.uploadToken)).append(k).toString());
                sendBean.setFiletype(1);
                this.host.inputActivity.uploadStatusList.add(sendBean);
                this.host.inputActivity.checkUploadsComplete();
            } catch (JSONException je) {
                this.host.inputActivity.uploadHandler.sendEmptyMessage(3);
            }
        } else {
            this.host.inputActivity.uploadHandler.sendEmptyMessage(3);
        }
    }

    UploadKeyCallback(UploadTokenCallback2 uploadTokenCallback2) {
        this.host = uploadTokenCallback2;
    }
}
