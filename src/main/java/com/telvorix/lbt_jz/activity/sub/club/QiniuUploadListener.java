/*
 * Finishes a Qiniu upload started by PhotoUploadCallback2. It logs the key, response info and
 * JSON. On success it adds a SendStatuData entry to the activity's photoList, with a path made of
 * the base URL saved in unusedText followed by the returned key. Failures show a toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.telvorix.lbt_jz.bean.SendStatuData;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>七牛上传图片事件监听器</p>
 */
class QiniuUploadListener implements UpCompletionHandler {
    final PhotoUploadCallback2 uploadTask;

    QiniuUploadListener(PhotoUploadCallback2 uploadTask) {
        this.uploadTask = uploadTask;
    }

    /**
     * The upload counts as successful only when info.isOK() is true.
     */
    public void complete(String key, ResponseInfo info, JSONObject res) {
        DebugLog.log(new StringBuilder("qiniu: ").append(key).append(",\r\n ").append(info).append(",\r\n ").append(res).toString());
        if (info.isOK()) {
            try {
                DebugLog.log("接送人头像上传成功");
                // If the response has no "key" field, getString throws and the failure toast
                // appears instead of a new entry.
                String filename = res.getString("key");
                SendStatuData photo = new SendStatuData();
                photo.setFilename(filename);
                // The two parts are joined with nothing between them, so base B and key k.jpg give
                // Bk.jpg.
                photo.setFilepath(uploadTask.activity.unusedText + filename);
                photo.setFiletype(1);
                uploadTask.activity.photoList.add(photo);

            } catch (JSONException e) {
                AppUtil.showShortToast((Context) uploadTask.activity._context, "上传图片失败");
            }
        }else{
            AppUtil.showShortToast((Context) uploadTask.activity._context, "上传图片失败");
        }
    }
}
