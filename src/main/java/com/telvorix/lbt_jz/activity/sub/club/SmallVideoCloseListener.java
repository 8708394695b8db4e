/*
 * Leaves the small-video recording screen by finishing its activity, without stopping the recorder
 * or camera first.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * <p>直接退出小视频录制</p>
 */
class SmallVideoCloseListener implements android.view.View.OnClickListener {
    final SmallVideoMainActivity activity;

    SmallVideoCloseListener(SmallVideoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
