/*
 * Drives comment posting on the dynamic comment screen through message codes. Code 1 shows the
 * bundle's text in the progress dialog, and 2 starts the image upload by requesting a token. Code
 * 3 closes the dialog and reports upload failure, and 4 posts the comment.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.util.AppUtil;

class UploadMessageHandler extends Handler {

    final CommendInputForDynamicActivity activity;

    UploadMessageHandler(CommendInputForDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {
            // 简单的文本显示
            Bundle bundle = msg.getData();
            // Code 1 expects its text under the "msg" key of the message data.
            activity.confirmDialog.showMessage(bundle.getString("msg"));
        } else if (msg.what == 2) {
            // 发布图片评论
            activity.confirmDialog.showMessage("正在上传图片...");
            activity.requestUploadToken();
        } else if (msg.what == 3) {
            activity.confirmDialog.dismiss();
            AppUtil.showShortToast(activity._context, "上传图片失败");
        } else if (msg.what == 4) {
            activity.confirmDialog.showMessage("正在发布...");
            activity.sendComment();
        }
    }
}
