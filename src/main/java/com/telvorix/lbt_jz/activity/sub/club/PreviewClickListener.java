/*
 * Handles the video preview screen's three buttons. Cancel deletes the recorded file at
 * PreviewActivity.videoPath and finishes. Send locks the buttons and then either finishes with
 * result 0 or starts compression. Preview plays the file in VideoPlayingActivity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import com.telvorix.lbt_jz.R;

class PreviewClickListener implements View.OnClickListener {
    final PreviewActivity activity;

    PreviewClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel: // 关闭
                File file = new File(this.activity.videoPath);
                if (file.exists()) {
                    file.delete();
                }
                this.activity.finish();
                break;

            case R.id.send: // 发表
                // All three buttons are made unclickable so another send or a cancel cannot start
                // during processing; nothing here enables them again.
                this.activity.progressContainer
                        .setVisibility(View.VISIBLE);
                this.activity.sendButton
                        .setClickable(false);
                this.activity.deleteButton
                        .setClickable(false);
                this.activity.cancelButton
                        .setClickable(false);
                this.activity.statusText
                        .setText("正在处理视频，请稍后...");
                // A frameCount of 0 or up to 1700 skips compression and finishes with 0. For
                // example, 1200 finishes at once, while 1800 goes to compressVideo.
                if (this.activity.frameCount == 0
                        || this.activity.frameCount <= 1700) {
                    this.activity.finishWithResult(0);
                } else {
                    this.activity.compressVideo();
                }
                break;

            // The file path is passed to the player as the intent's data Uri.
            case R.id.preview: // 视频预览
                Intent intent = new Intent();
                intent.setData(Uri
                        .parse(this.activity.videoPath));
                intent.setClass(this.activity, VideoPlayingActivity.class);
                this.activity.startActivity(intent);
                break;
        }
    }
}
