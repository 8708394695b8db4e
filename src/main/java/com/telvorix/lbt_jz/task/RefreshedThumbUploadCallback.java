/*
 * Handles completion of a thumbnail upload that UploadThread.uploadThumb started after fetching
 * the upload token again. On success it writes the returned key to the DAO, sets it as the param's
 * thumb path, adds the param to the thread's uploaded list and calls checkUploadDone. A failed
 * upload or a response without "key" ends the whole run through finishWithStatus(-1).
 */
package com.telvorix.lbt_jz.task;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.bean.UploadParam;

import org.json.JSONException;
import org.json.JSONObject;

class RefreshedThumbUploadCallback implements UpCompletionHandler {
    final UploadThread owner;
    private final UploadParam param;
    private final TaskRecordBean task;

    RefreshedThumbUploadCallback(UploadThread uploadThread, TaskRecordBean task2, UploadParam uploadParam) {
        this.owner = uploadThread;
        this.task = task2;
        this.param = uploadParam;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        try {
            if (info.isOK()) {
                String objectKey = res.getString("key");
                // Passes 1 as the third argument, as ThumbUploadCallback does;
                // SourceUploadCallback passes 0 when it records the source key.
                this.owner.recordDao.updateTask(1, this.task.getId(), 1, objectKey);
                this.param.setThumbPath(objectKey);
                this.owner.uploaded.add(this.param);
                this.owner.checkUploadDone();
                return;
            }
            this.owner.finishWithStatus(-1);
        } catch (JSONException e) {
            this.owner.finishWithStatus(-1);
        }
    }
}
