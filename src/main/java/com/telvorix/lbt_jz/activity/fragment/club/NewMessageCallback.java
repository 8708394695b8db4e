/*
 * Receives the same new-item counts for MainSchoolFragment and toggles its iconView, showing it
 * when any of the three tracked counts is positive. The counts for types 5, 9 and 10 are kept in
 * the fragment's pageCount, tabPosition and refreshCount fields. Transport errors, code 10002 and
 * any other code all hide the icon.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleNewMessageAndroidBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleNewMessageBean;
import com.telvorix.lbt_jz.util.DebugLog;

import okhttp3.Response;

class NewMessageCallback extends UserCallback {
    final MainSchoolFragment fragment;

    @Override
    public void onResponse(boolean success, Object data,
            okhttp3.Request exchange, Response response) {
        onMessagesLoaded(success, (ClassCircleNewMessageAndroidBean) data, exchange, response);
    }

    NewMessageCallback(MainSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(boolean success, okhttp3.Call request,
            Response response, Exception e) {
        super.onError(success, request, response, e);
        // The icon is hidden on failure so that it cannot signal new items that were never
        // confirmed.
        fragment.iconView.setVisibility(View.GONE);
        DebugLog.log("新消息请求失败");
    }

    public void onMessagesLoaded(boolean success, ClassCircleNewMessageAndroidBean bean,
            okhttp3.Request exchange,
            Response response) {
        // A null body leaves the counts and the icon as they were.
        if(bean != null) {
            if(10000 == bean.getRtnCode()) {
                // With code 10000 but no data list, the counts and the icon keep their previous
                // values.
                if(bean.getRtnData() != null) {
                    // The counts are reset before the loop, so a type absent from the reply counts
                    // as zero.
                    fragment.pageCount = 0;
                    fragment.tabPosition = 0;
                    fragment.refreshCount = 0;
                    // Types other than 5, 9 and 10 are ignored; a repeated type keeps its last
                    // number.
                    for(ClassCircleNewMessageBean message : bean.getRtnData()) {
                        /**
                         * 5：班级通知 9：宝贝作业 10：宝贝食谱
                         */
                        if(5 == message.getType()) {
                            fragment.pageCount = message.getNum();
                            DebugLog.log("notification: " + fragment.pageCount);
                        } else if(9 == message.getType()) {
                            fragment.tabPosition = message.getNum();
                            DebugLog.log("homework: " + fragment.tabPosition);
                        } else if(10 == message.getType()) {
                            fragment.refreshCount = message.getNum();
                            DebugLog.log("cookbook: " + fragment.refreshCount);
                        }
                    }
                    // The icon shows when at least one count is above zero and negative values
                    // count as none. For example, counts 0, 2, 0 make it visible.
                    if(fragment.pageCount <= 0 && fragment.tabPosition <= 0 &&
                            fragment.refreshCount <= 0) {
                        fragment.iconView.setVisibility(View.GONE);
                    } else {
                        fragment.iconView.setVisibility(View.VISIBLE);
                    }
                }
            } else if(10002 == bean.getRtnCode()) {
                fragment.pageCount = 0;
                fragment.tabPosition = 0;
                fragment.refreshCount = 0;
                fragment.iconView.setVisibility(View.GONE);
            } else {
                fragment.iconView.setVisibility(View.GONE);
                DebugLog.log("新动态数量请求失败");
            }
        }
    }
}
