package com.telvorix.lbt_jz.activity.sub.lbt;

import com.b.a.b.m;
import com.b.a.c.l;
import com.telvorix.lbt_jz.bean.SendStatuData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the result of one image upload. Either a false uploadResult.b() or a response with no
 * "key" string sends message 3 to the activity handler, and nothing is added to pictures.
 */
class UploadKeyCallback implements l {
    final UploadTokenCallback2 host;

    @Override
    public void a(String key, m uploadResult, JSONObject response) {
        if (uploadResult.b()) {
            try {
                String k = response.getString("key");
                SendStatuData sendBean = new SendStatuData();
                sendBean.setFilename(k);
                // The stored path is titleView's string form followed by the returned key.
                sendBean.setFilepath(new StringBuilder(String.valueOf(this.host.inputActivity.titleView)).append(k).toString());
                sendBean.setFiletype(1);
                this.host.inputActivity.pictures.add(sendBean);
                this.host.inputActivity.onAllImagesUploaded();
            } catch (JSONException je) {
                this.host.inputActivity.handler.sendEmptyMessage(3);
            }
        } else {
            this.host.inputActivity.handler.sendEmptyMessage(3);
        }
    }

    UploadKeyCallback(UploadTokenCallback2 uploadTokenCallback2) {
        this.host = uploadTokenCallback2;
    }
}
