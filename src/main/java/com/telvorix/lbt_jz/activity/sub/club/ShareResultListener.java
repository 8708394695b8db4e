/*
 * Share result listener for the dynamic list screen: a completed share records a flower entry with
 * argument 3 for the logged-in user's current student id, an error shows a toast, and a cancel is
 * ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;

/**
 * 分享结果监听器
 */
class ShareResultListener implements PlatformActionListener {
	
	final MyDynamicActivity activity;
	
	ShareResultListener(MyDynamicActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		AppUtil.showShortToast(activity._context, "分享失败");
	}

	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
		//上传小红花
		AppUtil.sendFlowerRecord(activity._context, 3, activity.loginUserBean.getiCurrStuId());
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		
	}

}
