/*
 * Receives ShareSDK results for a share from the detail screen. An error shows a failure toast,
 * and cancelling does nothing. A completed share calls AppUtil.sendFlowerRecord with kind 3 for
 * the current student.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;

class SharePlatformListener implements PlatformActionListener {
    final StatueDetailActivity StatueDetailActivity;

    SharePlatformListener(StatueDetailActivity StatueDetailActivity) {
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        AppUtil.showShortToast(StatueDetailActivity._context, "分享失败");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        AppUtil.sendFlowerRecord(StatueDetailActivity._context, 3, StatueDetailActivity.loginUserBean.getiCurrStuId());
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }
}
