/*
 * Opens the live history screen when the live business is enabled. Otherwise it shows a confirm
 * dialog offering to open the business, with LiveOpenBusinessListener handling the "现在开通" button.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;

class LiveHistoryClickListener implements View.OnClickListener {
    LiveHistoryClickListener(LiveActivity activity) {
        super();
        this.activity = activity;
    }

    final LiveActivity activity;

    @Override
    public void onClick(View v) {
        // Only isEnable == 1 counts as enabled; 0 or any other value takes the dialog path.
        if (activity.isEnable == 1) {
            Intent liveHistoryIntent = new Intent(activity._context, LiveHistoryActivity.class);
            activity.startActivity(liveHistoryIntent);
        } else {
            // The dialog is stored in activity.cdialog so LiveOpenBusinessListener can dismiss it
            // before leaving.
            activity.cdialog = AppUtil.showConfirmDialogWithButtons(activity._context,
                    "提示", "您还没有开通童忆直播业务哦，现在去开通吧！",
                    new LiveOpenBusinessListener(this), true, false,
                    "现在开通", "取消");
        }
    }
}
