/*
 * Receives the outcome of a share started from the module-detail screen. An error shows a failure
 * toast, a completed share calls AppUtil.sendFlowerRecord with the logged-in user's current
 * student id, and a cancel does nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;

/**
 * <p>分享结果监听器</p>
 */
class ShareActionListener implements PlatformActionListener {
    /**
     * Used to reach the activity's context and login data.
     */
    final ModuleDetailClickListener clickListener;

    ShareActionListener(ModuleDetailClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onError(Platform platform, int action, Throwable throwable) {
        AppUtil.showShortToast((Context) clickListener.activity._context, "分享失败");
    }

    public void onComplete(cn.sharesdk.framework.Platform platform, int action, HashMap<String, Object> result) {
        AppUtil.sendFlowerRecord(clickListener.activity._context, 3, clickListener.activity.loginUserBean.getiCurrStuId());
    }

    public void onCancel(Platform platform, int action) {
    }
}
