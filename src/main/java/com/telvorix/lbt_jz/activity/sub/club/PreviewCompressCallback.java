/*
 * Receives compression events started by PreviewPrepareListener and reports them on
 * PreviewActivity. On success it hides the progress area, deletes the uncompressed file at
 * videoPath and finishes with result 1. On failure it hides the area, shows a toast and finishes
 * with result 0.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.Toast;

import com.telvorix.smallvideorecord.VideoCompressListener;

import java.io.File;

class PreviewCompressCallback implements VideoCompressListener {
    final PreviewPrepareListener parent;

    PreviewCompressCallback(PreviewPrepareListener parent) {
        this.parent = parent;
    }

    public void onCompressSuccess(String message) {
        this.parent.activity.progressContainer.setVisibility(android.view.View.GONE);
        File file = new File(this.parent.activity.videoPath);
        if (file.exists()) {
            file.delete();
        }
        this.parent.activity.finishWithResult(1);
    }

    public void onCompressProgress(String message) {
        // Shows the text between "time=" and the next space. A line without "time=", or with
        // nothing after that space, leaves the status unchanged.
        if (message.contains("time=")) {
            String[] times = message.split("time=");
            if (times.length > 1) {
                String[] timeTokens = times[1].split(" ");
                if (timeTokens.length > 1) {
                    this.parent.activity.statusText.setText("正在压缩：" + timeTokens[0]);
                }
            }
        }
    }

    public void onCompressFailed(String message) {
        this.parent.activity.progressContainer.setVisibility(android.view.View.GONE);
        Toast.makeText(this.parent.activity, "视频压缩失败", android.widget.Toast.LENGTH_SHORT).show();
        this.parent.activity.finishWithResult(0);
    }
}
