/*
 * Reacts to the result of a ShareSDK share. A failure shows a toast and a completed share writes a
 * flower record for the current student. A cancel does nothing.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import com.telvorix.lbt_jz.util.AppUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener {

	final MainSchoolDymnicFragment fragment;

	ShareResultListener(MainSchoolDymnicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		AppUtil.showShortToast(fragment.context, "分享失败");
	}

	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
		// 写入小红花记录
		AppUtil.sendFlowerRecord(fragment.context, 3,
				fragment.loginUser.getiCurrStuId());
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {

	}

}
