/*
 * Receives the result of a share started by FinderDetailClickListener and reaches the detail
 * activity through that listener. A completed share sends a flower record of type 3 for the
 * logged-in user's current student id. A failed share shows a short toast, and a cancel does
 * nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telvorix.lbt_jz.util.AppUtil;

import java.util.HashMap;

class FinderShareListener implements PlatformActionListener
{
    final FinderDetailClickListener clickListener;
    
    FinderShareListener(final FinderDetailClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }
    
    @Override
    public void onCancel(final Platform platform, final int n) {
    }
    
    @Override
    public void onComplete(final Platform platform, final int n, final HashMap<String, Object> hashMap) {
        // The student id is unboxed with intValue, so loginUserBean and its current student id
        // must be set before a share completes.
        AppUtil.sendFlowerRecord(this.clickListener.activity._context, 3, this.clickListener.activity.loginUserBean.getiCurrStuId().intValue());
    }
    
    @Override
    public void onError(final Platform platform, final int n, final Throwable t) {
        AppUtil.showShortToast((Context)this.clickListener.activity._context, "\u5206\u4eab\u5931\u8d25");
    }
}
