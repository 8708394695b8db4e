/*
 * Handles the class rank response for the school dynamics fragment. A 10000 reply makes the rank
 * and flower layouts clickable and stops refreshing. When data is present, it stores the list on
 * the fragment and shows the first entry's sort and flower count. Any other code makes both
 * layouts unclickable, while errors are only logged and leave layout and refresh state untouched.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankAndroidBean;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleRankSecondBean;
import com.telvorix.lbt_jz.util.DebugLog;
import com.telvorix.lbt_jz.util.SpUtil;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

class ClassCircleRankCallback extends UserCallback {

	final MainSchoolDymnicFragment fragment;
	ClassCircleRankCallback(MainSchoolDymnicFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onResponse(boolean isFromCache, Object t, Request call, Response response) {
		this.handleRankData(isFromCache, (ClassCircleRankAndroidBean) t, call, response);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		super.onError(isFromCache, call, response, e);
		DebugLog.log("请求失败1");
	}

	public void handleRankData(boolean isFromCache, ClassCircleRankAndroidBean classRank, Request call,
			Response response) {
		
		// A null result leaves the layouts' clickable state exactly as it was.
		if (classRank != null) {
			DebugLog.log("惊醒1");
			if (classRank.getRtnCode() == 10000) {
				fragment.rankLayout.setClickable(true);
				fragment.flowerLayout.setClickable(true);
				DebugLog.log("惊醒2");
				fragment.stopRefreshing();
				// Only the first entry of the returned list is read for the rank text, the flower
				// text and the stored count.
				if (classRank.getRtnData() != null && !classRank.getRtnData().isEmpty()) {
					fragment.rankList = classRank.getRtnData();
					
					// 班级排名
					fragment.classRankView.setText("班级排名：" + ((ClassCircleRankSecondBean) classRank.getRtnData().get(0)).getSort());
					// 小红花
					if(((ClassCircleRankSecondBean) classRank.getRtnData().get(0)).getFlowernum()<0) {
						fragment.flowerCountView.setText("小红花： --");
					} else {
						fragment.flowerCountView.setText("小红花： " + ((ClassCircleRankSecondBean) classRank.getRtnData().get(0)).getFlowernum());
					}
					
					// The raw count is stored under the "redflower" key even when negative, so a
					// reader of that value can get -1.
					SpUtil.putInt2(fragment.context, "redflower", ((ClassCircleRankSecondBean) classRank.getRtnData().get(0)).getFlowernum());
				}
			} else {
				fragment.rankLayout.setClickable(false);
				fragment.flowerLayout.setClickable(false);
			}
		}
	}

}
