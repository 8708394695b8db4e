/*
 * Handles the reply to a class-circle detail request for StatueDetailActivity. The generic
 * onResponse casts the data to ClassCircleAndroidData and passes it to the typed overload. That
 * overload and onError both clear the data toast and the loading state on the activity first. With
 * return code 10000 and a non-empty list, the first entry is stored and rendered. With 10002 the
 * activity's refresh button is shown, and any other code does nothing more.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;

class ClassCircleCallback extends UserCallback {
    final StatueDetailActivity StatueDetailActivity;

    @Override
    public void onResponse(boolean isFromCache, Object data, okhttp3.Request request, okhttp3.Response response) {
        // A non-null object of any other type throws ClassCastException at this cast, while null
        // passes through to the typed overload.
        onResponse(isFromCache, (ClassCircleAndroidData) data, request, response);
    }

    ClassCircleCallback(StatueDetailActivity StatueDetailActivity) {
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception
            e) {
        super.onError(isFromCache, call, response, e);
        StatueDetailActivity.closeDataToast();
        StatueDetailActivity.finishLoading();
    }

    public void onResponse(boolean isFromCache, ClassCircleAndroidData classCircleAndroidData,
                           okhttp3.Request request, okhttp3.Response response) {
        StatueDetailActivity.closeDataToast();
        StatueDetailActivity.finishLoading();
        if (classCircleAndroidData != null) {
            if (classCircleAndroidData.getRtnCode() == 10000) {
                StatueDetailActivity.finishLoading();
                if (classCircleAndroidData.getRtnData() != null && !classCircleAndroidData.getRtnData().isEmpty()) {
                    // dynamicBean is stored before rendering, so later handlers such as
                    // SendFlowerCallback act on this same object.
                    StatueDetailActivity.dynamicBean = (ClassCircleContentBean) classCircleAndroidData.getRtnData().get(0);
                    StatueDetailActivity.renderDetail((ClassCircleContentBean) classCircleAndroidData.getRtnData().get(0));
                }
            } else if (classCircleAndroidData.getRtnCode() == 10002) {
                StatueDetailActivity.showRefreshButton(classCircleAndroidData.getRtnCode());
            }
        }
    }
}
