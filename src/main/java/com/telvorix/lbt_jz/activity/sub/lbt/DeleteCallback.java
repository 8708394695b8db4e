/*
 * Reports the outcome of a delete request to the user. A network error, a null reply and any code
 * other than 10000 all show the same failure toast. On 10000 a success toast appears first, and
 * then the follow-up chosen by selectedPosition runs. StatueMenuItemClickListener sets
 * selectedPosition to 1 and CommentMenuItemClickListener sets it to 2.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.AppData;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.RxBus;

/**
 * Completes a delete started from the detail screen. selectedPosition tells which kind of delete
 * it was.
 */
class DeleteCallback extends UserCallback {
    final StatueDetailActivity StatueDetailActivity;

    @Override
    public void onResponse(boolean isFromCache, Object data, okhttp3.Request request, okhttp3.Response response) {
        onResponse(isFromCache, (AppData) data, request, response);
    }

    DeleteCallback(StatueDetailActivity StatueDetailActivity) {
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception
            e) {
        super.onError(isFromCache, call, response, e);
        AppUtil.showShortToast(StatueDetailActivity._context, "删除失败");
    }

    public void onResponse(boolean isFromCache, AppData result, okhttp3.Request
            request, okhttp3.Response response) {
        if (result != null) {
            if (result.getRtnCode() == 10000) {
                AppUtil.showShortToast(StatueDetailActivity._context, "删除成功");
                // selectedPosition is read when the reply arrives, not when the request was sent,
                // so a menu choice that changes it in between changes the follow-up.
                switch (StatueDetailActivity.selectedPosition) {
                    case 1:
                        // Subscribers to CLASS_CIRCLE_REFRESH get the event before the detail
                        // screen finishes.
                        RxBus.getInstance().post("CLASS_CIRCLE_REFRESH", "");
                        StatueDetailActivity.finish();
                        break;
                    case 2:
                        // Case 2 is a deleted comment, so comments reload from page 0. Any other
                        // selectedPosition only shows the toast.
                        StatueDetailActivity.showDataLoad();
                        StatueDetailActivity.pageIndex = 0;
                        StatueDetailActivity.loadComments();
                        break;
                    default:
                        break;
                }

            } else {
                AppUtil.showShortToast(StatueDetailActivity._context, "删除失败");
            }
        } else {
            AppUtil.showShortToast(StatueDetailActivity._context, "删除失败");
        }
    }
}
