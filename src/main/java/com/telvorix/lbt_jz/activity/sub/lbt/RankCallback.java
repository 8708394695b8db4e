/*
 * Handles the class ranking reply. On any reply or error it closes the loading toast and refreshes
 * the scroll view. A reply with return code 10000 and a non-empty data list gets a new RankAdapter
 * set on the activity's list view. Code 10002 asks the activity to show its refresh button,
 * passing that code. An empty list, a null reply, or any other code leaves the list unchanged.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankAndroidBean;
import com.telvorix.lbt_jz.util.DebugLog;

class RankCallback extends UserCallback {
   final ClassRankActivity rankActivity;

   public void onResponse(boolean isFromCache, Object result, okhttp3.Request request, okhttp3.Response response) {
      this.handleRankResult(isFromCache, (ClassCircleRankAndroidBean)result, request, response);
   }

   RankCallback(ClassRankActivity activity) {
      this.rankActivity = activity;
   }

   public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception e) {
      // Errors get the same cleanup as replies but leave the list untouched.
      super.onError(isFromCache, call, response, e);
      this.rankActivity.closeDataToast();
      this.rankActivity.refreshScrollView();
      DebugLog.log("请求失败1");
   }

   public void handleRankResult(boolean isFromCache, ClassCircleRankAndroidBean bean, okhttp3.Request request, okhttp3.Response response) {
      this.rankActivity.closeDataToast();
      this.rankActivity.refreshScrollView();
      if(bean != null) {
         DebugLog.log("惊醒1");
         if(bean.getRtnCode() == 10000) {
            DebugLog.log("惊醒2");
            this.rankActivity.refreshScrollView();
            if(bean.getRtnData() != null && !bean.getRtnData().isEmpty()) {
               RankAdapter adapter = new RankAdapter(this.rankActivity, this.rankActivity._context, bean.getRtnData(), R.layout.item_class_rank);
               this.rankActivity.listView.setAdapter(adapter);
            }
         } else if(bean.getRtnCode() == 10002) {
            this.rankActivity.showRefreshButton(10002);
         }
      }

   }
}
