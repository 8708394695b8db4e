/*
 * Handles the new-message list request for NewMessageWebActivity, which owns the page counter.
 * Both paths first clear the loading toast and stop the refresh indicator. Return code 10000 with
 * a non-empty list hands the list to showMessages, code 10002 shows the refresh button, and an
 * error steps the page counter back.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.NewMessageAndroidData;

class NewMessageCallback extends UserCallback {
    final NewMessageWebActivity activity;

    NewMessageCallback(NewMessageWebActivity activity) {
        this.activity = activity;
    }

    /**
     * After the base error handling, lowers the page again and clears the loading toast and the
     * refresh state.
     */
    public void onError(boolean fromCache, okhttp3.Call call, okhttp3.Response response, Exception exception) {
        super.onError(fromCache, call, response, exception);
        // A failed load-more asks for the same page again next time.
        if (this.activity.page > 0) {
            this.activity.page--;
        }
        this.activity.closeDataToast();
        this.activity.stopRefreshing();
    }

    public void handleData(boolean fromCache, NewMessageAndroidData data, okhttp3.Request request, okhttp3.Response response) {
        this.activity.closeDataToast();
        this.activity.stopRefreshing();
        if (data != null) {
            if (data.getRtnCode() == 10000) {
                this.activity.stopRefreshing();
                // A null or empty list leaves the messages already shown unchanged; so does a null
                // body or any other return code.
                if (data.getRtnData() == null || data.getRtnData().isEmpty()) {
                    return;
                }
                this.activity.showMessages(data.getRtnData());
                return;
            } else if (data.getRtnCode() == 10002) {
                this.activity.showRefreshButton(10002);
            }
        }
    }

    /**
     * The body is cast without a check, so a body of another type throws ClassCastException.
     */
    public void onResponse(boolean fromCache, Object body, okhttp3.Request request, okhttp3.Response response) {
        handleData(fromCache, (NewMessageAndroidData) body, request, response);
    }
}
