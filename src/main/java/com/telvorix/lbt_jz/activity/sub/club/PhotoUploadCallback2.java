/*
 * Handles the reply to an upload-token request. On return code 10000 it takes the base URL and
 * upload token from the first resource entry and passes the image file to QiniuUploadManager, with
 * a QiniuUploadListener to finish the job. A null reply, any other code, a missing file or a
 * network error shows the same failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.QiniuUploadManager;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

/**
 * <p>照片上传回调</p>
 */
class PhotoUploadCallback2 extends UserCallback {
    final SafetyContactInfoActivity activity;
    /**
     * The local image to send once a token arrives; whether it exists is checked only at that
     * point.
     */
    private File imageFile;
    public PhotoUploadCallback2(SafetyContactInfoActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    public void onResponse(boolean isGetFromNet, Object bean, Request request, Response res) {
        this.handleUploadTokenResponse(isGetFromNet, (ResourceAndroidData)bean, request, res);
    }

    @Override
    public void onError(boolean isGetFromNet, Call call, Response response, Exception exception) {
        super.onError(isGetFromNet, call, response, exception);
        AppUtil.showShortToast(activity._context, "上传图片失败");
    }

    public void handleUploadTokenResponse(boolean isGetFromNet, ResourceAndroidData bean, Request request, Response res) {
        if (bean != null){
            if (bean.getRtnCode() == 10000){
                // With code 10000 but a null or empty list, nothing is uploaded and no message
                // appears.
                if (bean.getRtnData() != null && !bean.getRtnData().isEmpty()) {
                    String baseUrl = ((ResourceBean) bean.getRtnData().get(0)).getBaseUrl();
                    // This must be set before put is called, because QiniuUploadListener builds
                    // each file path from unusedText.
                    activity.unusedText = baseUrl;
                    String uploadToken = ((ResourceBean) bean.getRtnData().get(0)).getUploadToken();
                    if (imageFile != null && imageFile.exists()) {
                        QiniuUploadManager.create(activity).put(imageFile, null, uploadToken, new QiniuUploadListener(this), null);
                    } else {
                        AppUtil.showShortToast(activity._context, "上传图片失败");
                    }
                }
            }else{
                AppUtil.showShortToast(activity._context, "上传图片失败");
            }
        }else{
            AppUtil.showShortToast(activity._context, "上传图片失败");
        }
    }
}
