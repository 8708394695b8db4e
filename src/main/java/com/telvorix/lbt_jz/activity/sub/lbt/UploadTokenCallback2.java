/*
 * Handles the upload-token reply for comment photos. When the return code is 10000 and the
 * resource list is non-empty, it stores the first resource's base URL in the activity's
 * uploadToken field and resets uploadStatusList. It then starts one upload per compressed file
 * with the first resource's upload token, each upload reporting to an UploadKeyCallback. A null
 * reply, any other code, an empty list, or a network error dismisses the confirm dialog and shows
 * an upload failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceBean;
import com.telvorix.lbt_jz.util.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class UploadTokenCallback2 extends UserCallback {
   final CommendInputActivity inputActivity;

   public void onResponse(boolean isFromCache, Object result, okhttp3.Request request, okhttp3.Response response) {
      this.handleTokenResult(isFromCache, (ResourceAndroidData)result, request, response);
   }

   UploadTokenCallback2(CommendInputActivity activity) {
      this.inputActivity = activity;
   }

   public void handleTokenResult(boolean isFromCache, ResourceAndroidData data, okhttp3.Request request, okhttp3.Response response) {
      if(data != null) {
         if(data.getRtnCode() == 10000) {
            if(data.getRtnData() != null && !data.getRtnData().isEmpty()) {
               // Only the first resource is used; any further entries in the list are ignored.
               this.inputActivity.uploadToken = ((ResourceBean)data.getRtnData().get(0)).getBaseUrl();
               String token = ((ResourceBean)data.getRtnData().get(0)).getUploadToken();
               this.inputActivity.uploadStatusList = new ArrayList();
               Iterator fileIterator = this.inputActivity.imageFiles.iterator();

               while(fileIterator.hasNext()) {
                  File file = (File)fileIterator.next();
                  // A null or missing file sends message 3 and stops the loop, but uploads already
                  // started for earlier files keep running.
                  if(file == null || !file.exists()) {
                     this.inputActivity.uploadHandler.sendEmptyMessage(3);
                     return;
                  }

                  com.telvorix.lbt_jz.util.QiniuUploadManager.create(this.inputActivity).put(file, null, token, new UploadKeyCallback(this), null);
               }
            } else {
               this.inputActivity.confirmDialog.dismiss();
               AppUtil.showShortToast(this.inputActivity._context, "上传图片失败");
            }
         } else {
            this.inputActivity.confirmDialog.dismiss();
            AppUtil.showShortToast(this.inputActivity._context, "上传图片失败");
         }
      } else {
         this.inputActivity.confirmDialog.dismiss();
         AppUtil.showShortToast(this.inputActivity._context, "上传图片失败");
      }

   }

   public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception e) {
      super.onError(isFromCache, call, response, e);
      this.inputActivity.confirmDialog.dismiss();
      AppUtil.showShortToast(this.inputActivity._context, "上传图片失败");
   }
}
