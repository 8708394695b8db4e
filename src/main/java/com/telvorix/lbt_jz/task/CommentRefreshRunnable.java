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

/**
 * Parses the owner's raw response as photo data and reports completion, running on its own thread.
 */
class CommentRefreshRunnable implements Runnable {
    final CommentUploadCallback callback;

    CommentRefreshRunnable(CommentUploadCallback paramCommentUploadCallback) {
        this.callback = paramCommentUploadCallback;
    }

    @Override
    public void run() {
        CPhotoAndroidData localCPhotoAndroidData = (CPhotoAndroidData) GsonUtil.createGson(null).fromJson(callback.owner.api.getResponse(), CPhotoAndroidData.class);
        // On failure the server's own return code goes to finishWithStatus, not -1 as in the
        // comment path.
        if (localCPhotoAndroidData.getRtnCode() == 10000) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BaseActivity localBaseActivity = TaskService.findActivity("UploadActivity");
                    if ((localBaseActivity == null) || (!(localBaseActivity instanceof UploadActivity))) {
                        localBaseActivity = null;
                    }
                    if (localBaseActivity != null) {
                        UploadActivity uploadActivity = (UploadActivity) localBaseActivity;
                        Handler localHandler = ((UploadActivity) uploadActivity).getUploadHandler();
                        Message localMessage = localHandler.obtainMessage();
                        // Same what=2, status "0" message as the direct path in CommentUploadCallback, so
                        // the screen handles both alike.
                        localMessage.what = 2;
                        Bundle localBundle = new Bundle();
                        localBundle.putString("status", "0");
                        localBundle.putSerializable("bean", callback.owner.record);
                        localMessage.setData(localBundle);
                        localHandler.sendMessage(localMessage);
                    }
                }
            });
            // Decremented whether or not the screen is showing.
            UploadActivity.uploadingCount -= 1;
        } else {
            final int code = localCPhotoAndroidData.getRtnCode();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.owner.finishWithStatus(code);
                }
            });
        }
    }
}
