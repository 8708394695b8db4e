/*
 * Delivers a page of comments to the comment screen. Both the success and error paths first close
 * the loading toast and end the refresh, so the refresh indicator stops either way. Code 10000
 * with a non-empty list hands the list to showComments. Code 10002 is handled according to the
 * current page. A null body or any other code does nothing more.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentAndroidData;
import com.telvorix.lbt_jz.util.AppUtil;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class FinderCommentCallback extends UserCallback {
    final FinderDetailCommentActivity activity;

    FinderCommentCallback(FinderDetailCommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object responseBody, Request request, Response response) {
        handleCommentResponse(success, (ClassCircleCommentAndroidData)responseBody, request, response);
    }

    @Override
    public void onError(boolean generatedByServer, Call call, Response response, Exception exception) {
        super.onError(generatedByServer, call, response, exception);
        // Even on a failed request the loading toast and refresh are stopped, matching what the
        // response path does first.
        activity.closeDataToast();
        activity.finishRefresh();
    }

    public void handleCommentResponse(boolean success, ClassCircleCommentAndroidData ccc, Request request, Response response){
        activity.closeDataToast();
        activity.finishRefresh();
        if (ccc!=null){
            if (ccc.getRtnCode() == 10000){
                activity.finishRefresh();
                // Under 10000, a null or empty list leaves the current content as it is, so a
                // blank page does not clear what is already shown.
                if (ccc.getRtnData()!=null&&!ccc.getRtnData().isEmpty()) {
                    activity.showComments(ccc.getRtnData());
                }
            }else if (ccc.getRtnCode() == 10002) {
                // Code 10002 on page 1 swaps the list for the empty view; on later pages it turns
                // off load-more and shows a toast.
                if (activity.page == 1) {
                    // Page 1 with no data means there are no comments at all, so the scroll view
                    // is hidden rather than left empty.
                    activity.scrollView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    activity.scrollView.setPullLoadEnable(false);
                    AppUtil.showShortToast(activity._context, "数据加载完毕");
                }
            }
        }
    }
}
