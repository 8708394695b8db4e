/*
 * Drives the photo upload flow by message code on the handler's thread. Code 1 shows the bundle's
 * "msg" text in the confirm dialog. Code 2 switches to an uploading message and fetches an upload
 * token. Code 3 dismisses the dialog and shows an upload failure toast. Code 4 shows a publishing
 * message and submits the comment. Any other code is ignored.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.util.AppUtil;

class UploadHandler extends Handler {
   final CommendInputActivity inputActivity;

   UploadHandler(CommendInputActivity activity) {
      this.inputActivity = activity;
   }

   public void handleMessage(Message message) {
      super.handleMessage(message);
      Bundle data;
      if(message.what == 1) {
         data = message.getData();
         this.inputActivity.confirmDialog.setMessage(data.getString("msg"));
      } else if(message.what == 2) {
         this.inputActivity.confirmDialog.setMessage("正在上传图片...");
         this.inputActivity.fetchUploadToken();
      } else if(message.what == 3) {
         this.inputActivity.confirmDialog.dismiss();
         AppUtil.showShortToast(this.inputActivity._context, "上传图片失败");
      } else if(message.what == 4) {
         this.inputActivity.confirmDialog.setMessage("正在发布...");
         this.inputActivity.submitComment();
      }

   }
}
