package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.FinderCollectData;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.RxBus;

import okhttp3.az;
import okhttp3.bf;
import okhttp3.h;

/**
 * Both outcomes first dismiss the confirm dialog if one exists and call progressHud.c(), so the
 * same cleanup runs on success and on failure.
 */
class CommentPostCallback extends UserCallback {
    final CommendInputForDynamicActivity activity;
    @Override
    public void onResponse(boolean needLogin, Object bean, az request, bf response) {
        handleCommentResult(needLogin, (FinderCollectData) bean, request, response);
    }
    CommentPostCallback(CommendInputForDynamicActivity commendInputForDynamicActivity) {
        this.activity = commendInputForDynamicActivity;
    }

    @Override
    public void onError(boolean needLogin, h call, bf response, Exception e) {
        super.onError(needLogin, call, response, e);
        if (this.activity.confirmDialog != null) {
            this.activity.confirmDialog.dismiss();
        }
        this.activity.progressHud.c();
        AppUtil.showShortToast(this.activity._context, (CharSequence) "发表评论失败");
    }

    public void handleCommentResult(boolean needLogin, FinderCollectData bean, az request, bf response) {
        if (this.activity.confirmDialog != null) {
            this.activity.confirmDialog.dismiss();
        }
        this.activity.progressHud.c();
        if (bean != null) {
            // Only rtnCode 10000 counts as success. It posts the comment-success event on RxBus,
            // finishes the activity and then shows a toast. Any other code, or a null bean, shows
            // the failure text.
            if (bean.getRtnCode() == 10000) {
                RxBus.getInstance().post("CLASS_CIRCLE_COMMENT_CUCCESS", "天王盖地虎");
                this.activity.finish();
                DebugLog.log("commentnum: " + String.valueOf(bean.getRtnData().get(0)));
                // If the first rtnData element is a positive Integer, the success toast is shown.
                // Otherwise the plain success text is shown.
                if (((Integer) bean.getRtnData().get(0)).intValue() > 0) {
                    AppUtil.showSuccessToast(this.activity._context);
                } else if (bean.getRtnData() == null) {
                    AppUtil.showShortToast(this.activity._context, (CharSequence) "发表评论成功");
                } else {
                    AppUtil.showShortToast(this.activity._context, (CharSequence) "发表评论成功");
                }
            } else {
                AppUtil.showShortToast(this.activity._context, (CharSequence) "发表评论失败");
            }
        } else {
            AppUtil.showShortToast(this.activity._context, (CharSequence) "发表评论失败");
        }
    }
}
