/*
 * Handles the network reply for the discover list of a ChildTeachWebViewFragment, passing the
 * typed data to onDiscoverLoaded and stopping the fragment's loading and refresh indicators on
 * both the success and error paths.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;

import okhttp3.Response;

class DiscoverDataCallback extends UserCallback {
    final ChildTeachWebViewFragment fragment;

    @Override
    public void onResponse(boolean success, Object data,
            okhttp3.Request exchange, Response response) {
        // The untyped payload is cast here, so a payload of any other type throws
        // ClassCastException before the indicators are cleared.
        onDiscoverLoaded(success, (DiscoverAndroidData) data, exchange, response);
    }

    DiscoverDataCallback(ChildTeachWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public void onError(boolean success, okhttp3.Call request,
            Response response, Exception e) {
        super.onError(success, request, response, e);
        fragment.hideLoading();
        fragment.finishRefresh();
    }

    public void onDiscoverLoaded(boolean success, DiscoverAndroidData data,
            okhttp3.Request exchange,
            Response response) {
        // Both indicators are cleared before any check, so a null body, a code other than 10000 or
        // an empty list still ends the spinner.
        fragment.hideLoading();
        fragment.finishRefresh();
        if (data != null) {
            if (10000 == data.getRtnCode()) {
                if (data.getRtnData() != null && !data.getRtnData().isEmpty()) {
                    // The list is replaced only for code 10000 with a non-empty list; in every
                    // other case the current list stays on screen.
                    fragment.showList(data.getRtnData());
                }
            }
        }
    }
}
