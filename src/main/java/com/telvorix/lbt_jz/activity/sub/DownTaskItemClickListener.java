/*
 * Tapping a row in the download task list sends that task's file URL to the download service as a
 * start command. The command carries the type code 6 and an empty thumbnail path.
 */
package com.telvorix.lbt_jz.activity.sub;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.download.DownTask;

class DownTaskItemClickListener implements AdapterView.OnItemClickListener {
    final TestActivity activity;

    DownTaskItemClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownTask bean = (DownTask) parent.getItemAtPosition(position);
        // setPackage restricts the action intent to this app's own package, so startService
        // reaches a service inside the app.
        Intent intent = new Intent("com.telvorix.lbt_jz.service.IDownloadService").setPackage(activity.getPackageName());
        intent.putExtra("type", 6);
        intent.putExtra("url", bean.getFileUrl());
        intent.putExtra("file_thumbPath", "");
        this.activity.startService(intent);
    }
}
