/*
 * Receives download-service broadcasts for DownLoadActivity and keeps its two lists in step. The
 * int extra "type" picks the action. Types 0 and 9 update the progress and speed of the on-screen
 * row tagged with the url, and 6 adds a row. Type 1 removes a row and reloads history from
 * storage. Other types and other actions are ignored.
 */
package com.telvorix.lbt_jz.activity.sub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.download.DownloadingViewHolder;
import com.telvorix.lbt_jz.util.StringUtil;

public class DownLoadActivity$MyReceiver extends BroadcastReceiver {
    final DownLoadActivity activity;

    public DownLoadActivity$MyReceiver(DownLoadActivity downloadactivity) {
        super();
        activity = downloadactivity;
    }

    public void onReceive(Context context, Intent intent) {
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent != null && intent.getAction().equals("com.telvorix.lbt_jz.activity.sub.DownLoadActivity"))
            switch (intent.getIntExtra("type", -1)) {
                case 0: {
                    String url = intent.getStringExtra("url");
                    String progress = intent.getStringExtra("process_progress");
                    String speed = intent.getStringExtra("process_speed");
                    // Rows are found by tag, so the adapter must tag each row view with its url; a
                    // row not currently in the list view is skipped.
                    View view = activity.downloadListView.findViewWithTag(url);
                    if (view != null)
                        (new DownloadingViewHolder(view)).updateItem(url, progress, speed, "false");
                    break;
                }
                case 1: {
                    String url = intent.getStringExtra("url");
                    if (!StringUtil.isEmpty(url))
                        activity.downloadAdapter.removeItemByKey(url);
                    // The empty tip appears only when the removal leaves no rows. The count is
                    // rewritten either way, so two remaining rows give "(2)".
                    if (activity.downloadAdapter.getCount() == 0)
                        activity.downloadEmptyView.setVisibility(View.VISIBLE);
                    activity.downloadCountText.setText((new StringBuilder("(")).append(activity.downloadAdapter.getCount()).append(")").toString());
                    // Rereads the stored status 1 rows, so the finished download can show up in
                    // history.
                    activity.refreshHistoryList();
                    break;
                }
                case 9: {
                    String url = intent.getStringExtra("url");
                    String progress = intent.getStringExtra("process_progress");
                    String speed = intent.getStringExtra("process_speed");
                    View view = activity.downloadListView.findViewWithTag(url);
                    if (view != null)
                        (new DownloadingViewHolder(view)).updateItem(url, progress, speed, "true");
                    int errorCode = intent.getIntExtra("error_code", -1);
                    intent.getStringExtra("error_info");
                    intent.getStringExtra("file_path");
                    intent.getStringExtra("file_tempPath");
                    switch (errorCode) {
                        default:
                            break;
                    }
                    break;
                }
                case 6: {
                    String url = intent.getStringExtra("url");
                    String progress = intent.getStringExtra("process_progress");
                    String speed = intent.getStringExtra("process_speed");
                    boolean paused = intent.getBooleanExtra("is_paused", false);
                    if (!StringUtil.isEmpty(url))
                        activity.downloadAdapter.addItem(url, progress, speed, (new StringBuilder()).append(!paused).toString());
                    // Only a non-empty list hides the tip and rewrites the count; a zero count
                    // leaves both as they were.
                    if (activity.downloadAdapter.getCount() != 0) {
                        activity.downloadEmptyView.setVisibility(View.GONE);
                        activity.downloadCountText.setText((new StringBuilder("(")).append(activity.downloadAdapter.getCount()).append(")").toString());
                    }
                    break;
                }
                default:
                    break;
            }
    }
}
