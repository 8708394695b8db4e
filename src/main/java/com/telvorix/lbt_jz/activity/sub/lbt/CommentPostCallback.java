/*
 * Handles the server reply to posting a comment from CommendInputForDynamicActivity. onResponse
 * casts the parsed bean to AppData and passes it to handleCommentResult, while onError first runs
 * the UserCallback base handling. A return code of 10000 counts as success: it posts an RxBus
 * event, finishes the activity and shows a success toast. A null bean, any other code or a
 * transport error shows the "failed" toast and leaves the activity open.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.RxBus;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

/**
 * Both outcomes first dismiss the confirm dialog if one exists and call progressHud.dismiss(), so the
 * same cleanup runs on success and on failure.
 */
class CommentPostCallback extends UserCallback {
    final CommendInputForDynamicActivity activity;
    @Override
    public void onResponse(boolean needLogin, Object bean, Request request, Response response) {
        // A bean that is not an AppData makes this cast throw ClassCastException.
        handleCommentResult(needLogin, (AppData) bean, request, response);
    }
    CommentPostCallback(CommendInputForDynamicActivity commendInputForDynamicActivity) {
        this.activity = commendInputForDynamicActivity;
    }

    @Override
    public void onError(boolean needLogin, Call call, Response response, Exception e) {
        super.onError(needLogin, call, response, e);
        if (this.activity.confirmDialog != null) {
            this.activity.confirmDialog.dismiss();
        }
        this.activity.progressHud.dismiss();
        AppUtil.showShortToast(this.activity._context, "发表评论失败");
    }

    public void handleCommentResult(boolean needLogin, AppData bean, Request request, Response response) {
        if (this.activity.confirmDialog != null) {
            this.activity.confirmDialog.dismiss();
        }
        this.activity.progressHud.dismiss();
        if (bean != null) {
            if (bean.getRtnCode() == 10000) {
                // The event is posted before finish(), so subscribers to this tag learn of the new
                // comment while this screen closes.
                RxBus.getInstance().post("CLASS_CIRCLE_COMMENT_CUCCESS", "天王盖地虎");
                this.activity.finish();
                DebugLog.log("commentnum: " + String.valueOf(bean.getRtnData() == null || bean.getRtnData().isEmpty() ? null : bean.getRtnData().get(0)));
                // Only a first rtnData element that is a positive Integer picks the success-toast
                // helper. For example, [3] takes that path, while [0], an empty list, a
                // non-Integer element or a null list all fall through to the plain "success" text
                // toast.
                if (bean.getRtnData() != null && !bean.getRtnData().isEmpty() && bean.getRtnData().get(0) instanceof Integer && ((Integer) bean.getRtnData().get(0)).intValue() > 0) {
                    AppUtil.showSuccessToast(this.activity._context);
                } else if (bean.getRtnData() == null) {
                    AppUtil.showShortToast(this.activity._context, "发表评论成功");
                } else {
                    AppUtil.showShortToast(this.activity._context, "发表评论成功");
                }
            } else {
                AppUtil.showShortToast(this.activity._context, "发表评论失败");
            }
        } else {
            AppUtil.showShortToast(this.activity._context, "发表评论失败");
        }
    }
}
