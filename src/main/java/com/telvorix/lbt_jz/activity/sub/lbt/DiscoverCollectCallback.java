/*
 * Receives the collected-items list from the server and feeds it to MyCollectActivity. Both the
 * success and the error path close the loading toast and reset the scroll view, so the pull state
 * clears either way. The error path also rolls back the page counter.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;

class DiscoverCollectCallback extends UserCallback<DiscoverAndroidData> {
    final MyCollectActivity activity;

    @Override
    public void onResponse(boolean flag, DiscoverAndroidData discoverandroiddata, okhttp3.Request request, okhttp3.Response response) {
        handleCollectList(flag, discoverandroiddata, request, response);
    }

    DiscoverCollectCallback(MyCollectActivity mycollectactivity) {
        activity = mycollectactivity;
    }

    @Override
    public void onError(boolean flag, okhttp3.Call call, okhttp3.Response response, Exception exception) {
        super.onError(flag, call, response, exception);
        // A failed load-more asks for the same page again next time.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.closeDataToast();
        activity.resetScrollView();
    }

    public void handleCollectList(boolean flag, DiscoverAndroidData discoverandroiddata, okhttp3.Request request, okhttp3.Response response) {
        // These two resets run before the reply is checked, so they happen even when the reply is
        // null or carries an unexpected code.
        activity.closeDataToast();
        activity.resetScrollView();
        if (discoverandroiddata != null) {
            if (discoverandroiddata.getRtnCode() == 10000) {
                // Code 10000 with a non-empty list passes the items to showCollects; a null or
                // empty list leaves the view unchanged. Code 10002 shows the refresh button, and
                // any other code does nothing.
                if (discoverandroiddata.getRtnData() != null && !discoverandroiddata.getRtnData().isEmpty())
                    activity.showCollects(discoverandroiddata.getRtnData());
            } else
            if (discoverandroiddata.getRtnCode() == 10002)
                activity.showRefreshButton(10002);
        }
    }
}
