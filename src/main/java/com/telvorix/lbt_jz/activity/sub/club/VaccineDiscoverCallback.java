/*
 * Fills the banner data of VaccineActivity from the discover request. A response with rtnCode
 * 10000 and a non-empty list replaces discoverList with its first entries and calls setupBanner.
 * Errors and other codes are only logged, and the banner is left as it was.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;
import com.telvorix.lbt_jz.util.DebugLog;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class VaccineDiscoverCallback extends UserCallback {
    final VaccineActivity activity;

    VaccineDiscoverCallback(VaccineActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(boolean isFromCache, Call call,
                        Response response,
                        Exception exception) {
        super.onError(isFromCache, call, response, exception);
        DebugLog.log("请求失败");
    }

    public void handleResponse(boolean isFromCache, DiscoverAndroidData data, Request request, Response response) {


        // A null data object, or an empty or null list, leaves the previous discoverList and
        // banner untouched.
        if (data != null) {
            if (data.getRtnCode() == 10000) {
                if (data.getRtnData() != null && !data.getRtnData().isEmpty()) {
                    // A new list is built on each response, so it replaces the banner data rather
                    // than adding to it: 8 entries give 5, and 3 give 3.
                    activity.discoverList = new ArrayList<>();
                    // at most the first five entries are shown
                    for (int i = 0; i < 5 && i < data.getRtnData().size(); i++) {
                        activity.discoverList.add(data.getRtnData().get(i));
                    }

                    activity.setupBanner();
                }
            } else {
                DebugLog.log("请求失败");
            }
        }
    }

    @Override
    public void onResponse(boolean isFromCache, Object result, Request request, Response response) {
        // The cast expects the request to be set up to parse into DiscoverAndroidData; any other
        // result type throws here.
        handleResponse(isFromCache, (DiscoverAndroidData) result, request, response);
    }

}
