/*
 * Handles the download screen's clicks by view id. The two group headers act as an accordion.
 * Tapping a collapsed group expands it, showing its list when the adapter has items or its empty
 * tip when not. Tapping an expanded group hides both, and either tap collapses the other group.
 * The clear button opens a confirmation dialog with a checkbox, and the test button opens
 * TestActivity.
 */
package com.telvorix.lbt_jz.activity.sub;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class DownLoadClickListener implements View.OnClickListener {
    final DownLoadActivity activity;
    DownLoadClickListener(DownLoadActivity downloadactivity) {
        super();
        activity = downloadactivity;
    }

    public void onClick(View view) {

        int i = view.getId();
        switch (i) {
            case R.id.bt_test:
                Intent intent = new Intent(activity._context, TestActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.download_toggle:
                // Example: with downloads collapsed and two items present, a tap shows the list,
                // hides the tip and sets downloadCollapsed to false, while history ends collapsed.
                if (activity.downloadCollapsed) {
                    if (StringUtil.isEmpty(activity.downloadAdapter.getItems())) {
                        activity.downloadListView.setVisibility(View.GONE);
                        activity.downloadEmptyView.setVisibility(View.VISIBLE);
                    } else
                        {
                            activity.downloadListView.setVisibility(View.VISIBLE);
                            activity.downloadEmptyView.setVisibility(View.GONE);
                        }
                    activity.downloadArrow.setImageResource(R.drawable.arrow_expand);
                    activity.downloadCollapsed = false;
                } else
                    {
                        // A collapsed group hides its empty tip too, so only its header stays
                        // visible.
                        activity.downloadListView.setVisibility(View.GONE);
                        activity.downloadEmptyView.setVisibility(View.GONE);
                        activity.downloadArrow.setImageResource(R.drawable.arrow_collapse);
                        activity.downloadCollapsed = true;
                    }
                // 展开一组时收起另一组
                activity.historyListView.setVisibility(View.GONE);
                activity.historyEmptyView.setVisibility(View.GONE);
                activity.historyArrow.setImageResource(R.drawable.arrow_collapse);
                activity.historyCollapsed = true;
                break;

            case R.id.history_toggle:
                // Same steps as the download header, with the two groups' roles swapped.
                if (activity.historyCollapsed) {
                    if (StringUtil.isEmpty(activity.historyAdapter.getItems())) {
                        activity.historyListView.setVisibility(View.GONE);
                        activity.historyEmptyView.setVisibility(View.VISIBLE);
                    } else
                        {
                            activity.historyListView.setVisibility(View.VISIBLE);
                            activity.historyEmptyView.setVisibility(View.GONE);
                        }
                    activity.historyArrow.setImageResource(R.drawable.arrow_expand);
                    activity.historyCollapsed = false;
                } else
                    {
                        activity.historyListView.setVisibility(View.GONE);
                        activity.historyEmptyView.setVisibility(View.GONE);
                        activity.historyArrow.setImageResource(R.drawable.arrow_collapse);
                        activity.historyCollapsed = true;
                    }
                activity.downloadListView.setVisibility(View.GONE);
                activity.downloadEmptyView.setVisibility(View.GONE);
                activity.downloadArrow.setImageResource(R.drawable.arrow_collapse);
                activity.downloadCollapsed = true;
                break;

            case R.id.clear_btn:
                // With no history rows the tap does nothing. The dialog is kept in confirmDialog
                // because DeleteHistoryListener reads its checkbox and dismisses it. On confirm,
                // that listener deletes the files if the box is ticked and then clears the
                // history.
                if (!StringUtil.isEmpty(activity.historyAdapter.getItems()))
                    activity.confirmDialog = AppUtil.showCheckDialog(activity._context, "\u63D0\u9192", "\u5220\u9664\u4E0B\u8F7D\u5386\u53F2\u8BB0\u5F55", "\u540C\u65F6\u5220\u9664\u672C\u5730\u6587\u4EF6", new DeleteHistoryListener(this), null, true, false);
                break;

            default:
                break;
        }
    }
}
