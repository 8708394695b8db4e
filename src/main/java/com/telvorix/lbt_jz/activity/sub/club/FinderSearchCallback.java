/*
 * Routes search results to the search screen. Codes 10000 and 10002 go to showResults. Any other
 * code, a null body or a request error calls onSearchFailed. Every path also closes the loading
 * toast and ends the refresh.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.DiscoverAndroidData;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class FinderSearchCallback extends UserCallback {
    final FinderSerachActivity activity;

    FinderSearchCallback(FinderSerachActivity activity){
        this.activity = activity;
    }

    public void handleSearchResponse(boolean success, DiscoverAndroidData dd, Request request, Response response) {
        activity.closeDataToast();
        activity.finishRefresh();
        if (dd!=null){
            // 10002 is an empty page. showResults handles a null or empty list: an empty first page
            // or the end of paging. Other codes count as a failed search.
            if (dd.getRtnCode() == 10000 || dd.getRtnCode() == 10002){
                activity.showResults(dd.getRtnData());
            }else {
                activity.onSearchFailed();
            }
        }else {
            // A null body is treated the same as an unknown return code.
            activity.onSearchFailed();
        }
    }

    @Override
    public void onResponse(boolean success, Object responseBody, Request request, Response response) {
        handleSearchResponse(success, (DiscoverAndroidData)responseBody, request, response);
    }

    @Override
    public void onError(boolean generatedByServer, Call call, Response response, Exception exception) {
        super.onError(generatedByServer, call, response, exception);
        // On error, onSearchFailed runs before the toast and refresh are closed, the reverse of
        // the order on the response path.
        activity.onSearchFailed();
        activity.closeDataToast();
        activity.finishRefresh();
    }
}
