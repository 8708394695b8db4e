/*
 * Receives the background results for ReleasestatusWithVedioActivity and acts on each message
 * code. Codes 1 and 3 close the progress dialog with an image or a video error, and 4 shows the
 * saved video thumbnail. Code 2 carries the total byte size of the compressed photos, which is
 * checked against the storage quota; if it fits, a DynamicRecordBean with the text, the flags and
 * the compressed file records is queued through uploadManager and the upload screen opens.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;

class PublishHandler extends Handler {
    final ReleasestatusWithVedioActivity activity;

    PublishHandler(ReleasestatusWithVedioActivity activity) {
        // The no-argument Handler constructor binds to the looper of the thread that builds it, so
        // messages posted by the worker tasks are handled on that thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.dialog.dismiss();
            AppUtil.showShortToast(activity._context, "图片处理失败");
        } else if (msg.what == 2) {
            // total is in bytes, and total / 1024 truncates to whole kilobytes: 3,145,728 bytes
            // become 3072.
            long total = msg.getData().getLong("total");
            activity.dialog.dismiss();
            // The upload goes ahead only when checkStorageQuota returns false; true leads to the
            // storage-full toast.
            if (!AppUtil.checkStorageQuota(total / 1024, activity.httpRequestUtil, activity.loginUserBean.getvLoginNo(),
                    activity.loginUserBean.getvLoginPwd(), activity.rule)) {//是否超过空间上限
                DynamicRecordBean bean = new DynamicRecordBean();
                // One millisecond timestamp serves as both the record's time and the suffix of its
                // "id" string.
                String date = System.currentTimeMillis() + "";
                bean.setId("id" + date);
                bean.setContent(activity.etContent.getText().toString());
                DebugLog.log("mybaby: " + activity.myBaby);
                DebugLog.log("eduunit: " + activity.eduUnit);
                bean.setMybaby(activity.myBaby);
                bean.setEduUnit(activity.eduUnit);
                bean.setPvtype(activity.typeString);
                bean.setStudentId(activity.loginUserBean.getiCurrStuId());
                bean.setTime(date);
                // The two toggles map to the flag like this: sync and share give 2, sync only
                // gives 1, share only gives 0, and neither gives -1.
                if (activity.toggleSync.isChecked() && activity.toggleShare.isChecked()) {
                    bean.setUploadFlag(2);
                } else if (activity.toggleSync.isChecked() && !activity.toggleShare.isChecked()) {
                    bean.setUploadFlag(1);
                } else if (!activity.toggleSync.isChecked() && activity.toggleShare.isChecked()) {
                    bean.setUploadFlag(0);
                } else {
                    bean.setUploadFlag(-1);
                }
                bean.setUploadType(1);
                // The record is queued together with the compressed file list from taskRecords,
                // then the upload screen opens and this activity finishes.
                activity.uploadManager.insertDynamic(bean, activity.taskRecords);
                Intent intent = new Intent(activity._context, UploadActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                AppUtil.showShortToast(activity._context, "您的相册空间已满，暂不能进行收藏、上传操作。");
            }
        } else if (msg.what == 3) {
            activity.dialog.dismiss();
            AppUtil.showShortToast(activity._context, "视频处理失败");
        } else if (msg.what == 4) {//显示视频缩略图
            activity.dialog.dismiss();
            activity.imageLoader.displayImage("file://" + activity.videoThumbPath, activity.imgAddVideo, activity.options);
        }
    }
}
