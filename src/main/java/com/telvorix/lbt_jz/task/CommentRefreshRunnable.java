/*
 * Runs on a worker thread after a comment upload has succeeded and parses the owner's latest api
 * response as photo data. On code 10000 it posts to the main thread a what-2 message for the open
 * upload screen, with status "0" and the record as "bean". Any other code goes to the owning
 * upload thread's finishWithStatus, also on the main thread. All state comes through the
 * callback's owner: its api response and its record.
 */
package com.telvorix.lbt_jz.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.response.club.CPhotoAndroidData;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.GsonUtil;

class CommentRefreshRunnable implements Runnable {
    final CommentUploadCallback callback;

    CommentRefreshRunnable(CommentUploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void run() {
        CPhotoAndroidData photoData = (CPhotoAndroidData) GsonUtil.createGson(null).fromJson(callback.owner.api.getResponse(), CPhotoAndroidData.class);
        if (photoData.getRtnCode() == 10000) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BaseActivity activity = TaskService.findActivity("UploadActivity");
                    // Drops the lookup result unless it is an UploadActivity, so the cast below
                    // cannot fail. With no such screen open, nothing is sent.
                    if ((activity == null) || (!(activity instanceof UploadActivity))) {
                        activity = null;
                    }
                    if (activity != null) {
                        UploadActivity uploadActivity = (UploadActivity) activity;
                        Handler uploadHandler = ((UploadActivity) uploadActivity).getUploadHandler();
                        Message message = uploadHandler.obtainMessage();
                        message.what = 2;
                        Bundle bundle = new Bundle();
                        bundle.putString("status", "0");
                        bundle.putSerializable("bean", callback.owner.record);
                        message.setData(bundle);
                        uploadHandler.sendMessage(message);
                    }
                }
            });
            // Lowered on the worker thread right after posting, not inside the posted runnable.
            // The count can therefore drop before the screen handles the message.
            UploadActivity.uploadingCount -= 1;
        } else {
            // Copied into a final local so the anonymous runnable can capture it.
            final int code = photoData.getRtnCode();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.owner.finishWithStatus(code);
                }
            });
        }
    }
}
