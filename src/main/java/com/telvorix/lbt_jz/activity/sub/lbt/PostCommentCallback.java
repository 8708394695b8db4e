/*
 * Finishes the comment-posting flow. On any reply or error it dismisses the confirm dialog, if one
 * exists, and the progress HUD. A reply with return code 10000 posts two RxBus events, one for the
 * comment and one to refresh the class circle, each carrying the same fixed string. It then closes
 * the input activity and shows a success toast. A null reply, any other code, or a network error
 * shows a failure toast and keeps the activity open.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.RxBus;

class PostCommentCallback extends UserCallback {
   final CommendInputActivity inputActivity;

   public void onResponse(boolean isFromCache, Object result, okhttp3.Request request, okhttp3.Response response) {
      this.handlePostResult(isFromCache, (AppData)result, request, response);
   }

   PostCommentCallback(CommendInputActivity activity) {
      this.inputActivity = activity;
   }

   public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception e) {
      super.onError(isFromCache, call, response, e);
      // confirmDialog is null-checked, while progressHud is dismissed without a check.
      if(this.inputActivity.confirmDialog != null) {
         this.inputActivity.confirmDialog.dismiss();
      }

      this.inputActivity.progressHud.dismiss();
      AppUtil.showShortToast(this.inputActivity._context, "发表评论失败");
   }

   public void handlePostResult(boolean isFromCache, AppData data, okhttp3.Request request, okhttp3.Response response) {
      if(this.inputActivity.confirmDialog != null) {
         this.inputActivity.confirmDialog.dismiss();
      }

      this.inputActivity.progressHud.dismiss();
      if(data != null) {
         if(data.getRtnCode() == 10000) {
            RxBus.getInstance().post("FINDER_COMMENT_CUCCESS", "天王盖地虎");
            RxBus.getInstance().post("finder_CLASS_CIRCLE_REFRESH", "天王盖地虎");
            this.inputActivity.finish();
            AppUtil.showShortToast(this.inputActivity._context, "发表评论成功");
         } else {
            AppUtil.showShortToast(this.inputActivity._context, "发表评论失败");
         }
      } else {
         AppUtil.showShortToast(this.inputActivity._context, "发表评论失败");
      }

   }
}
