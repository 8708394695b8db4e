/*
 * Receives the counts of new class-circle items for MainSchoolModuleFragment. The counts for types
 * 5, 9 and 10 go into newNoticeCount, newWorkCount and newCookbookCount. The module list is then
 * rebuilt and a new ModuleAdapter is installed on the grid. Code 10002 counts as zero for every
 * type and still triggers the rebuild; other codes and transport errors only log.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter2.ModuleAdapter;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleNewMessageAndroidBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleNewMessageBean;
import com.telvorix.lbt_jz.util.DebugLog;

import okhttp3.Response;

class ModuleMessageCallback extends UserCallback {
    final MainSchoolModuleFragment fragment;

    @Override
    public void onResponse(boolean success, Object data,
            okhttp3.Request exchange, Response response) {
        onMessagesLoaded(success, (ClassCircleNewMessageAndroidBean) data, exchange, response);
    }

    ModuleMessageCallback(MainSchoolModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(boolean success, okhttp3.Call request,
            Response response, Exception e) {
        super.onError(success, request, response, e);
        // A network failure leaves the counts and the grid unchanged.
        DebugLog.log("新消息请求失败");
    }

    public void onMessagesLoaded(boolean success, ClassCircleNewMessageAndroidBean bean,
            okhttp3.Request exchange,
            Response response) {
        // A null body does nothing at all, not even logging.
        if(bean != null) {
            if(10000 == bean.getRtnCode()) {
                if(bean.getRtnData() != null) {
                    // The counts are reset first, so a type missing from the reply shows zero
                    // instead of an old number.
                    fragment.newNoticeCount = 0;
                    fragment.newWorkCount = 0;
                    fragment.newCookbookCount = 0;
                    // Other types are ignored, and a repeated type keeps its last value. For
                    // example, [{5,3},{9,0},{5,1}] leaves newNoticeCount at 1.
                    for(ClassCircleNewMessageBean message : bean.getRtnData()) {
                        /**
                         * 5：班级通知 9：宝贝作业 10：宝贝食谱
                         */
                        if(5 == message.getType()) {
                            fragment.newNoticeCount = message.getNum();
                            DebugLog.log("notification: " + fragment.newNoticeCount);
                        } else if(9 == message.getType()) {
                            fragment.newWorkCount = message.getNum();
                            DebugLog.log("homework: " + fragment.newWorkCount);
                        } else if(10 == message.getType()) {
                            fragment.newCookbookCount = message.getNum();
                            DebugLog.log("cookbook: " + fragment.newCookbookCount);
                        }
                    }
                    // buildModules runs before the adapter is created so that fragment.modules
                    // holds the fresh list; a new adapter replaces the old one on each reply.
                    fragment.buildModules();
                    fragment.schoolModuleAdapter = new ModuleAdapter(fragment.context, fragment.modules,
                            R.layout.gridview_module_item_school);
                    fragment.moduleGrid.setAdapter(fragment.schoolModuleAdapter);
                }
            } else if(10002 == bean.getRtnCode()) {
                // This path mirrors success with all three counts at zero, so any badges are
                // cleared.
                fragment.newNoticeCount = 0;
                fragment.newWorkCount = 0;
                fragment.newCookbookCount = 0;
                fragment.buildModules();
                fragment.schoolModuleAdapter = new ModuleAdapter(fragment.context, fragment.modules,
                        R.layout.gridview_module_item_school);
                fragment.moduleGrid.setAdapter(fragment.schoolModuleAdapter);
            } else {
                DebugLog.log("新动态数量请求失败");
            }
        }
    }
}
