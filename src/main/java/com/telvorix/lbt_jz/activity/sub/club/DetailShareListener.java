/*
 * Share result listener for the detail screen: a completed share records a flower entry with
 * argument 3 for the logged-in user's current student id, an error shows a toast, and a cancel
 * does nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;

//详情分享结果监听器
class DetailShareListener implements PlatformActionListener {

	final DetailActionClickListener parent;
	
	DetailShareListener(DetailActionClickListener parent1) {
		parent = parent1;
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {

	}

	@Override
	public void onComplete(Platform arg0, int arg1,
			HashMap<String, Object> arg2) {
		AppUtil.sendFlowerRecord(parent.activity._context, 3, parent.activity.loginUserBean.getiCurrStuId());
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		AppUtil.showShortToast(parent.activity._context, "分享失败");
	}

}
