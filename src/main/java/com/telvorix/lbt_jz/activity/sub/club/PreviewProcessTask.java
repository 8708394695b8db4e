/*
 * Runnable form of the preview screen's send step: it disables the buttons, shows the processing
 * text, then finishes with 0 when frameCount is 0 or at most 1700, and compresses otherwise.
 * Unlike the send click, it does not show progressContainer.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class PreviewProcessTask implements Runnable {
    final PreviewActivity activity;

    PreviewProcessTask(PreviewActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.sendButton.setClickable(false);
        this.activity.deleteButton.setClickable(false);
        this.activity.cancelButton.setClickable(false);
        this.activity.statusText.setText("正在处理视频，请稍后...");
        if (this.activity.frameCount == 0 || this.activity.frameCount <= 1700) {
            this.activity.finishWithResult(0);
        } else {
            this.activity.compressVideo();
        }
    }
}
