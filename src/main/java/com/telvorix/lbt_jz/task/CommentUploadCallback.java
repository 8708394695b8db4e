/*
 * Handles the server reply to a comment upload for one UploadThread. On code 10000 it posts a
 * class-circle refresh event over RxBus and stores 0 under mybaby and eduunit. It then uses the
 * record's upload flag: any value other than -1 hands off to a CommentRefreshRunnable on a new
 * thread, and -1 makes it message the upload screen itself and lower
 * UploadActivity.uploadingCount. A null reply, another code or a network error ends the owner with
 * status -1.
 */
package com.telvorix.lbt_jz.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.CommentAndroidData;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.SpUtil;
import com.telvorix.lbt_jz.util.RxBus;

import okhttp3.Request;
import okhttp3.Response;

class CommentUploadCallback extends UserCallback {
    final UploadThread owner;

    @Override
    public void onResponse(boolean isFromCache, Object data, Request request,
                           Response response) {
        // Casts the payload to CommentAndroidData. A payload of any other type throws
        // ClassCastException here.
        handleCommentResponse(isFromCache, (CommentAndroidData) data, request, response);
    }

    CommentUploadCallback(UploadThread uploadThread) {
        this.owner = uploadThread;
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, Response response, Exception e) {
        // Lets the parent handle the error first, then ends the upload with -1, the same status as
        // a failed reply.
        super.onError(isFromCache, call, response, e);
        owner.finishWithStatus(-1);
    }

    public void handleCommentResponse(boolean isFromCache, CommentAndroidData data, Request request,
                                      Response response) {
        CommentAndroidData commentData = data;
        // commentData and data are the same reference, so this null check guards both.
        if ((commentData != null) && (data.getRtnCode() == 10000)) {

            RxBus.getInstance().post("CLASS_CIRCLE_REFRESH", "");

            SpUtil.putInt2(owner.context, "mybaby", 0);
            SpUtil.putInt2(owner.context, "eduunit", 0);

            if (owner.record.getUploadFlag() != -1) {
                // This branch does not lower uploadingCount. CommentRefreshRunnable does that only
                // when its own response code is 10000.
                new Thread(new CommentRefreshRunnable(this)).start();
            } else {
                BaseActivity activity = TaskService.findActivity("UploadActivity");
                if ((activity == null) || (!(activity instanceof UploadActivity))) {
                    activity = null;
                }
                if (activity != null) {
                    Handler uploadHandler = ((UploadActivity) activity).getUploadHandler();
                    Message message = uploadHandler.obtainMessage();
                    // Sends the same what-2 message with status "0" that CommentRefreshRunnable
                    // sends, so the upload screen sees one form of success on either path.
                    message.what = 2;
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "0");
                    bundle.putSerializable("bean", owner.record);
                    message.setData(bundle);
                    uploadHandler.sendMessage(message);
                }
                UploadActivity.uploadingCount -= 1;
                return;
            }
        } else {
            owner.finishWithStatus(-1);
        }
    }
}
