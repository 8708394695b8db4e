/*
 * Links the compressor's prepare step to the compression run. Once preparation finishes, it
 * compresses the file at path with a PreviewCompressCallback that reports through this listener's
 * activity. If preparation fails, it hides the progress area, shows a toast and finishes with
 * result 0.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.Toast;

import com.telvorix.smallvideorecord.VideoPrepareListener;

class PreviewPrepareListener implements VideoPrepareListener {
    private final String path;
    final PreviewActivity activity;

    PreviewPrepareListener(PreviewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void onPrepared() {
        this.activity.videoCompressor.compress(path, new PreviewCompressCallback(this));
    }

    public void onPrepareFailed(String error) {
        this.activity.progressContainer.setVisibility(android.view.View.GONE);
        Toast.makeText(this.activity, "视频压缩失败", android.widget.Toast.LENGTH_SHORT).show();
        this.activity.finishWithResult(0);
    }
}
