/*
 * Handles one page of the comment list for StatueDetailActivity. Both the typed onResponse and
 * onError clear the data toast and the loading state first. Return code 10000 with a non-empty
 * list passes the comments to showComments. Code 10002 turns off pull-to-load-more in every case:
 * on the first page it also hides the list and shows the empty layout, and on later pages it shows
 * a toast instead.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;

class CommentListCallback extends UserCallback {
    final StatueDetailActivity StatueDetailActivity;

    @Override
    public void onResponse(boolean isFromCache, Object data, okhttp3.Request request, okhttp3.Response response) {
        onResponse(isFromCache, (ClassCircleCommentAndroidData) data, request, response);
    }

    CommentListCallback(StatueDetailActivity StatueDetailActivity) {
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception
            e) {
        super.onError(isFromCache, call, response, e);
        StatueDetailActivity.closeDataToast();
        StatueDetailActivity.finishLoading();
    }

    public void onResponse(boolean isFromCache, ClassCircleCommentAndroidData commentList, okhttp3.Request
            request, okhttp3.Response response) {
        StatueDetailActivity.closeDataToast();
        StatueDetailActivity.finishLoading();
        if (commentList != null) {
            if (commentList.getRtnCode() == 10000) {
                StatueDetailActivity.finishLoading();
                // A 10000 reply with a null or empty list leaves the shown comments and the paging
                // setting unchanged.
                if (commentList.getRtnData() != null && !commentList.getRtnData().isEmpty()) {
                    StatueDetailActivity.showComments(commentList.getRtnData());
                }
            } else if (commentList.getRtnCode() == 10002) {
                // DeleteCallback and StatueRefreshAction reset pageIndex to 0 before reloading, so
                // after either of them a 10002 reply shows the empty layout rather than the toast.
                if (StatueDetailActivity.pageIndex == 0) {
                    StatueDetailActivity.commentListLayout.setVisibility(View.GONE);
                    StatueDetailActivity.emptyLayout.setVisibility(View.VISIBLE);
                    StatueDetailActivity.scrollView.setPullLoadEnable(false);
                } else {
                    StatueDetailActivity.scrollView.setPullLoadEnable(false);
                    AppUtil.showShortToast(StatueDetailActivity._context, "数据加载完毕");
                }
            }
        }
    }
}
