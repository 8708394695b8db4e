/*
 * Handles completion of the source-file upload for one task in UploadThread. On success it writes
 * the returned key to the DAO, sets it as the param's path and name, then calls uploadThumb so the
 * thumbnail goes up next. The param reaches the uploaded list only after that thumbnail step. A
 * failed upload or a missing "key" ends the run through finishWithStatus(-1).
 */
package com.telvorix.lbt_jz.task;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.bean.UploadParam;

import org.json.JSONException;
import org.json.JSONObject;

class SourceUploadCallback implements UpCompletionHandler {
    final UploadThread owner;
    private final UploadParam param;
    private final TaskRecordBean task;

    SourceUploadCallback(UploadThread uploadThread, TaskRecordBean task2, UploadParam uploadParam) {
        this.owner = uploadThread;
        this.task = task2;
        this.param = uploadParam;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        try {
            if (info.isOK()) {
                String objectKey = res.getString("key");
                this.owner.recordDao.updateTask(1, this.task.getId(), 0, objectKey);
                this.param.setPath(objectKey);
                this.param.setName(objectKey);
                // Chaining here makes each task's thumbnail upload start only after its source
                // upload has succeeded.
                this.owner.uploadThumb(this.task, this.param);
                return;
            }
            this.owner.finishWithStatus(-1);
        } catch (JSONException e) {
            this.owner.finishWithStatus(-1);
        }
    }
}
