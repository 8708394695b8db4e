/*
 * Reports, with a toast, the result of saving a pager photo to the user's collection. Return code
 * 10000 shows a saved message. Any other code shows a message that the photo is already saved. A
 * null reply or a network error shows a failure message.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.util.AppUtil;

class SavePhotoCallback extends UserCallback {
   final ClassCirclePhotoPagerViewActivity photoActivity;

   public void onResponse(boolean isFromCache, Object result, okhttp3.Request request, okhttp3.Response response) {
      this.handleSaveResult(isFromCache, (AppData)result, request, response);
   }

   SavePhotoCallback(ClassCirclePhotoPagerViewActivity activity) {
      this.photoActivity = activity;
   }

   public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception e) {
      super.onError(isFromCache, call, response, e);
      AppUtil.showShortToast(this.photoActivity._context, "保存失败");
   }

   /**
    * Nothing here re-enables the share button that the click handler disabled.
    */
   public void handleSaveResult(boolean isFromCache, AppData data, okhttp3.Request request, okhttp3.Response response) {
      if(data != null) {
         if(data.getRtnCode() == 10000) {
            AppUtil.showShortToast(this.photoActivity._context, "保存成功");
         } else {
            AppUtil.showShortToast(this.photoActivity._context, "照片已保存");
         }
      } else {
         AppUtil.showShortToast(this.photoActivity._context, "保存失败");
      }

   }
}
