/*
 * Handles the response to the upload-token request. From the first resource entry it takes the
 * base URL, stored in the activity's uploadToken field, and the upload token. It then resets the
 * picture list and starts one upload per selected file, each with its own UploadCompleteListener.
 * Any failed step ends in the upload failure toast, either directly or through message 3.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.SendStatuData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.io.File;
import java.util.ArrayList;

class UploadTokenCallback extends UserCallback {

    final CommendInputForDynamicActivity activity;

    UploadTokenCallback(CommendInputForDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean ok, Object o, okhttp3.Request request, okhttp3.Response response) {
        ResourceAndroidData bean = (ResourceAndroidData) o;
        handleTokenResponse(ok, bean, request, response);
    }

    public void handleTokenResponse(boolean ok, ResourceAndroidData bean, okhttp3.Request request, okhttp3.Response response) {
        if (bean != null) {
            // Only return code 10000 with a non-empty data list leads to uploads; a null bean,
            // another code or an empty list all end in the same dialog dismissal and failure
            // toast.
            if (bean.getRtnCode() == 10000) {
                if (bean.getRtnData() != null && !bean.getRtnData().isEmpty()) {
                    activity.uploadToken = ((ResourceBean) bean.getRtnData().get(0)).getBaseUrl();
                    String token = ((ResourceBean) bean.getRtnData().get(0)).getUploadToken();
                    // A new list is created before any upload starts, so completions from this
                    // batch add to a fresh list.
                    activity.pictures = new ArrayList<SendStatuData>();
                    // 遍历上传的图片
                    for (File file : activity.uploadFiles) {
                        // A null or missing file stops the loop at that point, while uploads
                        // already started for earlier files keep running.
                        if (file != null && file.exists()) {
                            com.telvorix.lbt_jz.util.QiniuUploadManager.create(activity).put(file, null, token, new UploadCompleteListener(this),
                                    null);
                        } else {
                            // 上传资源为空，或文件不存在
                            activity.handler.sendEmptyMessage(3);
                            return;
                        }
                    }
                } else {
                    activity.confirmDialog.dismiss();
                    AppUtil.showShortToast(activity._context, "上传图片失败");
                }
            } else {
                activity.confirmDialog.dismiss();
                AppUtil.showShortToast(activity._context, "上传图片失败");
                return;
            }
        } else {
            activity.confirmDialog.dismiss();
            AppUtil.showShortToast(activity._context, "上传图片失败");
        }
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception exception) {
        super.onError(isFromCache, call, response, exception);
        activity.confirmDialog.dismiss();
        AppUtil.showShortToast(activity._context, "上传图片失败");
    }
}
