/*
 * Shows a fixed-size, non-cancellable progress dialog and compresses the photos in the activity's
 * photoAdapter on the activity's executorService. The constructor shows the dialog and immediately
 * calls compressPhotos. compressPhotos resets activity.uploadFiles and queues a PhotoCompressTask
 * per photo. Each task appends its output file and calls onPhotoCompressed, which sends message 2
 * to the activity handler once uploadFiles is as long as the adapter's item list. showMessage
 * replaces the status text.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.component.circleprogressview.CircularProgressView;
import com.telvorix.lbt_jz.util.AppUtil;

import java.util.ArrayList;

class CompressProgressDialog3 extends Dialog {
    final CommendInputForDynamicActivity activity;
    private CircularProgressView progressView;
    private TextView messageText;
    public CompressProgressDialog3(CommendInputForDynamicActivity commendInputForDynamicActivity, Context context, int count) {
        super(context, R.style.custom_window_dialog);
        this.activity = commendInputForDynamicActivity;
        View contentView = LayoutInflater.from(commendInputForDynamicActivity._context).inflate(R.layout.dialog_compress_progress, null);
        setContentView(contentView);
        this.progressView = (CircularProgressView) contentView.findViewById(R.id.compress_progress);
        this.messageText = (TextView) contentView.findViewById(R.id.msg_text);
        this.progressView.startAnimation();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams dialogAttribute = dialogWindow.getAttributes();
        // Gravity 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1), and the window
        // is then sized to a 190dp square.
        dialogWindow.setGravity(17);
        dialogAttribute.width = AppUtil.dpToPx(commendInputForDynamicActivity._context, 190.0F);
        dialogAttribute.height = AppUtil.dpToPx(commendInputForDynamicActivity._context, 190.0F);
        dialogWindow.setAttributes(dialogAttribute);
        // With both flags off, neither back nor an outside touch closes the dialog while
        // compression runs, so it can only be dismissed from code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
        compressPhotos();
    }
    public void compressPhotos() {
        // With a null or empty item list nothing is queued, uploadFiles is not reset and message 2
        // is never sent.
        if (this.activity.photoAdapter.getItems() != null && !this.activity.photoAdapter.getItems().isEmpty()) {
            // A fresh list is assigned before any task is queued, so files from an earlier run are
            // not counted by onPhotoCompressed.
            this.activity.uploadFiles = new ArrayList();
            this.messageText.setText("正在压缩图片..");
            for (int i = 0; i < this.activity.photoAdapter.getItems().size(); i++) {
                FilePhotoBean bean = (FilePhotoBean) this.activity.photoAdapter.getItems().get(i);
                // Null entries get no task, but onPhotoCompressed still compares against the full
                // getItems().size().
                if (bean != null) {
                    this.activity.executorService.execute(new PhotoCompressTask(this, bean));
                }
            }
        }
    }
    final void onPhotoCompressed() {
        // Runs on a worker thread after each task adds its file; for example, with 3 items the
        // message goes out when the third file is added.
        if (this.activity.uploadFiles.size() == this.activity.photoAdapter.getItems().size()) {
            this.activity.handler.sendEmptyMessage(2);
        }
    }
    public void showMessage(String msg) {
        this.messageText.setText(msg);
    }
}
