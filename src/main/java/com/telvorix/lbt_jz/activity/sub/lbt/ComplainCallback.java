/*
 * Handles the server reply to a complaint submission. A parsed AppData whose return code is 10000
 * shows a success toast and closes the complaint activity. A null reply, any other code, or a
 * network error only shows a failure toast and leaves the screen open.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.util.AppUtil;

class ComplainCallback extends UserCallback {
   final ClassCircleContentComplainActivity complainActivity;

   public void onResponse(boolean isFromCache, Object result, okhttp3.Request request, okhttp3.Response response) {
      this.handleComplainResult(isFromCache, (AppData)result, request, response);
   }

   ComplainCallback(ClassCircleContentComplainActivity activity) {
      this.complainActivity = activity;
   }

   public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception e) {
      // The superclass's onError runs before the failure toast is shown.
      super.onError(isFromCache, call, response, e);
      AppUtil.showShortToast(this.complainActivity._context, "投诉失败");
   }

   /**
    * Called from onResponse once the untyped result has been cast to AppData.
    */
   public void handleComplainResult(boolean isFromCache, AppData data, okhttp3.Request request, okhttp3.Response response) {
      if(data != null) {
         if(data.getRtnCode() == 10000) {
            AppUtil.showShortToast(this.complainActivity._context, "投诉成功");
            this.complainActivity.finish();
         } else {
            AppUtil.showShortToast(this.complainActivity._context, "投诉失败");
         }
      } else {
         AppUtil.showShortToast(this.complainActivity._context, "投诉失败");
      }

   }
}
