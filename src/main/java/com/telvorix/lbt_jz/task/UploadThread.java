/*
 * Uploads the files for one saved dynamic record and then publishes it. run fetches an upload
 * token and, while not cancelled, builds an UploadParam for each TaskRecordBean and passes it to
 * uploadItem. uploadItem reuses, resumes or starts uploads according to the task's path and thumb
 * flags. Upload callbacks chain source to thumbnail and add finished params to uploaded, and
 * checkUploadDone calls submitDynamic when that list matches the task count. Any failure goes
 * through finishWithStatus, which sets cancelled, marks the record with flag 2, notifies
 * UploadActivity and MainActivity and decrements UploadActivity.uploadingCount.
 */
package com.telvorix.lbt_jz.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.main.MainActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.DynamicRecordBean;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.bean.UploadParam;
import com.telvorix.lbt_jz.bean.requestbean.PhotoBean;
import com.telvorix.lbt_jz.bean.requestbean.RelaseDynamicBean;
import com.telvorix.lbt_jz.bean.response.club.CommentAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceBean;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.dao.UploadDao;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.ApiRequest;
import com.telvorix.lbt_jz.util.GsonUtil;
import com.telvorix.lbt_jz.util.HttpRequestHelper;
import com.telvorix.lbt_jz.util.QiniuUploadManager;
import com.telvorix.lbt_jz.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class UploadThread extends Thread {
    Context context;
    ApiRequest api;
    DynamicRecordBean record;
    UploadDao recordDao;
    private ArrayList<TaskRecordBean> tasks;
    /**
     * Filled by uploadItem and the thumbnail callbacks; checkUploadDone compares its size with
     * tasks.size() to decide when to publish.
     */
    volatile ArrayList<UploadParam> uploaded;
    private Gson gson;
    private LoginUserBean user;
    private HttpRequestHelper requestHelper;
    /**
     * A value of -1 means "not given": getRule is then left unset on each UploadParam.
     */
    private int ruleType;
    /**
     * Set only by fetchUploadToken; if the token request fails or returns no data, the field keeps
     * its previous value, which is null before the first success.
     */
    private String uploadToken;
    /**
     * Prefixed to each uploaded path in submitDynamic; like uploadToken, it is set only from the
     * first ResourceBean of a successful token reply.
     */
    private String baseUrl;
    /**
     * A value of -1 is published as 0 in submitDynamic, and eduUnit follows the same rule.
     */
    private int myBady;
    private int eduUnit;
    /**
     * Set by finishWithStatus; run checks it before each task, so no further task starts after a
     * failure has been reported.
     */
    private boolean cancelled;
    private String uploadMode;

    public UploadThread(Context context2, ApiRequest api2, LoginUserBean user2, DynamicRecordBean record2, ArrayList<TaskRecordBean> tasks2, int ruleType2, int myBady2, int eduunit) {
        this.requestHelper = HttpRequestHelper.getInstance();
        this.context = context2;
        this.api = api2;
        this.user = user2;
        this.record = record2;
        this.tasks = tasks2;
        this.recordDao = new UploadDao(context2);
        this.uploaded = new ArrayList();
        this.gson = new Gson();
        this.ruleType = ruleType2;
        // Upload type 2 selects mode "1" for the token request; every other type sends "0".
        if (record2.getUploadType() == 2) {
            this.uploadMode = "1";
        } else {
            this.uploadMode = "0";
        }
        this.myBady = myBady2;
        this.eduUnit = eduunit;
    }

    @Override
    public void run() {
        try {
            // The token is fetched once, before the loop, and every upload uses it unless
            // uploadThumb fetches it again for a changed type-2 thumbnail.
            fetchUploadToken();
            int i = 0;
            while (i < this.tasks.size() && !this.cancelled) {
                TaskRecordBean task = (TaskRecordBean) this.tasks.get(i);
                UploadParam uploadBean = new UploadParam();
                uploadBean.setType(this.record.getPvtype());
                uploadBean.setAddBy(new StringBuilder(String.valueOf(this.user.getiCurrStuId())).toString());
                uploadBean.setEduUnitId(new StringBuilder(String.valueOf(this.user.getiEduUnitId())).toString());
                uploadBean.setContent(this.record.getContent());
                uploadBean.setSchoolId(new StringBuilder(String.valueOf(this.user.getiSchoolId())).toString());
                // With ruleType -1, getRule stays unset on the param.
                if (this.ruleType != -1) {
                    uploadBean.setGetRule(new StringBuilder(String.valueOf(this.ruleType)).toString());
                }
                // Only type-2 records send size, length and isCvt "1"; these same records later go
                // out in the videos list, since photos are used only for type 1.
                if (this.record.getUploadType() == 2) {
                    uploadBean.setSize(new StringBuilder(String.valueOf(task.getSize())).toString());
                    uploadBean.setLength(new StringBuilder(String.valueOf(task.getLength())).toString());
                    uploadBean.setIsCvt("1");
                }
                uploadItem(task, uploadBean);
                i++;
            }
        } catch (Exception e) {
            finishWithStatus(-1);
        }
    }

    private void fetchUploadToken() {
        // The call returns a boolean; on false, the token and base URL are left unchanged and the
        // uploads proceed with whatever values they already hold.
        if (this.api.getUploadTokenWithType(this.user.getvLoginNo(), this.user.getvLoginPwd(), new StringBuilder(String.valueOf(this.record.getUploadType())).toString(), new StringBuilder(String.valueOf(this.user.getiCurrStuId())).toString(), new StringBuilder(String.valueOf(this.record.getId())).toString(), new StringBuilder(String.valueOf(this.record.getPvtype())).toString(), this.uploadMode)) {
            ResourceAndroidData result = (ResourceAndroidData) GsonUtil.createGson(null).fromJson(this.api.getResponse(), ResourceAndroidData.class);
            // Only the first ResourceBean is read; a null or empty rtnData also leaves uploadToken
            // and baseUrl unchanged.
            if (result.getRtnData() != null && result.getRtnData().size() > 0) {
                ResourceBean resourceBean = (ResourceBean) ((ArrayList) result.getRtnData()).get(0);
                this.uploadToken = resourceBean.getUploadToken();
                this.baseUrl = resourceBean.getBaseUrl();
            }
        }
    }

    final void checkUploadDone() {
        // Equality means publishing happens on the add that completes the set; with 3 tasks, the
        // third param added triggers submitDynamic. With no tasks, run never reaches this method
        // and nothing is published.
        if (this.uploaded.size() == this.tasks.size()) {
            submitDynamic();
        }
    }

    private void uploadItem(TaskRecordBean task, UploadParam uploadBean) {
        String key;
        int result = task.getPathTask();
        int thumbTask = task.getThumbPathTask();
        // Flags 1 and 0 mean the source was uploaded before and only the thumbnail remains, so the
        // stored source key becomes the path and name instead of a new upload.
        if (result == 1 && thumbTask == 0) {
            uploadThumb(task, uploadBean);
            uploadBean.setPath(task.getSourceKey());
            uploadBean.setName(task.getSourceKey());
        } else if (result != 1 || thumbTask != 1) {
            File file = new File(task.getPath());
            // A missing or empty source path fails the whole record rather than skipping this
            // task.
            if (StringUtil.isEmpty(task.getPath()) || !file.exists()) {
                finishWithStatus(-1);
            } else {
                QiniuUploadManager.create(this.context).put(file, null, this.uploadToken, new SourceUploadCallback(this, task, uploadBean), null);
            }
        } else {
            key = task.getSourceKey();
            String thumbKey = task.getThumbKey();
            uploadBean.setPath(key);
            uploadBean.setThumbPath(thumbKey);
            uploadBean.setName(key);
            this.uploaded.add(uploadBean);
            checkUploadDone();
        }
    }

    final void uploadThumb(TaskRecordBean task, UploadParam uploadBean) {
        String thumbPath = task.getThumbPath();
        File thumbFile = new File(thumbPath);
        // A type-2 record whose task has isChange 1 fetches the token again and uses
        // RefreshedThumbUploadCallback; every other case uploads with the current token through
        // ThumbUploadCallback.
        if (this.record.getUploadType() == 2 && task.getIsChange() == 1) {
            try {
                fetchUploadToken();
                if (StringUtil.isEmpty(thumbPath) || !thumbFile.exists()) {
                    finishWithStatus(-1);
                } else {
                    QiniuUploadManager.create(this.context).put(thumbFile, null, this.uploadToken, new RefreshedThumbUploadCallback(this, task, uploadBean), null);
                }
            } catch (Exception e) {
                finishWithStatus(-1);
            }
        } else if (StringUtil.isEmpty(thumbPath) || !thumbFile.exists()) {
            finishWithStatus(-1);
        } else {
            QiniuUploadManager.create(this.context).put(thumbFile, null, this.uploadToken, new ThumbUploadCallback(this, task, uploadBean), null);
        }
    }

    private void submitDynamic() {
        // Flag 1 is written to the record before the publish request goes out, while
        // finishWithStatus writes 2.
        this.recordDao.updateDynamicFlag(1, this.record.getId());
        StringBuffer images = new StringBuffer();
        Iterator it = this.uploaded.iterator();
        while (it.hasNext()) {
            UploadParam uploadBean = (UploadParam) it.next();
            if (this.record.getUploadType() == 1) {
                if (images.length() == 0) {
                    images.append(this.baseUrl + uploadBean.getPath());
                } else {
                    images.append("," + this.baseUrl + uploadBean.getPath());
                }
            } else {
                images.append(this.baseUrl + uploadBean.getPath());
            }
        }
        RelaseDynamicBean relaseDynamicBean = new RelaseDynamicBean();
        ArrayList<PhotoBean> photoList = new ArrayList<>();
        ArrayList<PhotoBean> vedioList = new ArrayList<>();
        // Type-1 records publish each uploaded name as a photo; any other type publishes videos
        // carrying both the name and the thumb path.
        if (this.record.getUploadType() == 1) {
            if (this.uploaded != null && !this.uploaded.isEmpty()) {
                Iterator it2 = this.uploaded.iterator();
                while (it2.hasNext()) {
                    UploadParam uploadBean2 = (UploadParam) it2.next();
                    PhotoBean photo = new PhotoBean();
                    photo.setName(uploadBean2.getName());
                    photoList.add(photo);
                    relaseDynamicBean.setPhotos(photoList);
                }
            }
        } else if (this.uploaded != null && !this.uploaded.isEmpty()) {
            Iterator it3 = this.uploaded.iterator();
            while (it3.hasNext()) {
                UploadParam uploadBean3 = (UploadParam) it3.next();
                PhotoBean vedio = new PhotoBean();
                vedio.setName(uploadBean3.getName());
                vedio.setThumbpath(uploadBean3.getThumbPath());
                vedioList.add(vedio);
                relaseDynamicBean.setVideos(vedioList);
            }
        }
        relaseDynamicBean.setContent(this.record.getContent());
        // -1 means "not given" and is sent as 0; any other value is sent unchanged.
        if (this.eduUnit == -1) {
            relaseDynamicBean.setEduUnit(0);
        } else {
            relaseDynamicBean.setEduUnit(this.eduUnit);
        }
        relaseDynamicBean.setEduUnitIdStr(new StringBuilder(String.valueOf(this.user.getiEduUnitId())).toString());
        if (this.myBady == -1) {
            relaseDynamicBean.setMyBady(0);
        } else {
            relaseDynamicBean.setMyBady(this.myBady);
        }
        relaseDynamicBean.setSchoolId(this.user.getiSchoolId());
        relaseDynamicBean.setStudentIdStr(new StringBuilder(String.valueOf(this.user.getiCurrStuId())).toString());
        relaseDynamicBean.setTypeIdStr(this.record.getPvtype());
        relaseDynamicBean.setUserId(this.user.getiCurrStuId());
        new HashMap();
        // The bean is serialized with a plain Gson and posted as JSON to the public.do path under
        // Constants.OTHER_URL5, and CommentUploadCallback is told to use CommentAndroidData as its
        // type.
        String json = new Gson().toJson((Object) relaseDynamicBean);
        CommentUploadCallback resultCallback = new CommentUploadCallback(this);
        resultCallback.setType(CommentAndroidData.class);
        this.requestHelper.postJson(Constants.OTHER_URL5, "/interface/parent/dynamic/public.do", json, resultCallback);
    }

    final void finishWithStatus(int status) {
        // Setting cancelled first stops run's loop from starting further tasks once any step has
        // failed.
        this.cancelled = true;
        this.recordDao.updateDynamicFlag(2, this.record.getId());
        // UploadActivity is notified only when TaskService finds it and it is an UploadActivity;
        // otherwise only the DAO flag, the counter and MainActivity are updated.
        BaseActivity baseActivity = TaskService.findActivity("UploadActivity");
        UploadActivity uploadActivity = null;
        if (baseActivity != null && (baseActivity instanceof UploadActivity)) {
            uploadActivity = (UploadActivity) baseActivity;
        }
        if (uploadActivity != null) {
            Handler handler = uploadActivity.getUploadHandler();
            Message msg = handler.obtainMessage();
            msg.what = 2;
            Bundle bundle = new Bundle();
            // Status 10006 is reported as "3" and any other status as "4"; every call in this
            // class passes -1, so they all report "4".
            if (status == 10006) {
                bundle.putString("status", "3");
            } else {
                bundle.putString("status", "4");
            }
            bundle.putSerializable("bean", this.record);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
        // The shared counter drops by one whether or not UploadActivity was found.
        UploadActivity.uploadingCount--;
        ((MainActivity) TaskService.findActivity("MainActivity")).getMessageHandler().sendEmptyMessage(1);
    }
}
