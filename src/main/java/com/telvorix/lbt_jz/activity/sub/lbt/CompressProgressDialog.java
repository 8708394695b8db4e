/*
 * Shows a fixed-size progress dialog that cannot be cancelled and starts background work as soon
 * as it is built: photo compression when the activity's mediaState is 0, otherwise a video
 * thumbnail. Each photo becomes a CompressPhotoTask on the activity's executor, and each task
 * calls notifyIfDone, which waits until every photo has a record, adds up the sizes of all written
 * files and posts message 2 with that total to the activity's handler. The video path runs a
 * single SaveBitmapTask instead. The tasks reach the activity through this dialog's activity
 * field.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.bean.FilePhotoBean;
import com.telvorix.lbt_jz.bean.TaskRecordBean;
import com.telvorix.lbt_jz.component.circleprogressview.CircularProgressView;
import com.telvorix.lbt_jz.util.AppUtil;

import java.io.File;
import java.util.ArrayList;

class CompressProgressDialog extends Dialog {
    private CircularProgressView progressView;
    private TextView message;

    /**
     * The activity owns the state read and written here and by the tasks: photoAdapter,
     * taskRecords, executorService and contentHelper.
     */
    final ReleasestatusWithVedioActivity activity;
    //压缩对话框
    public CompressProgressDialog(ReleasestatusWithVedioActivity activity, Context context, int theme) {
        super(context, R.style.AlertDialogstyle);
        this.activity = activity;
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the size is set on the window below instead.
        View view = LayoutInflater.from(activity._context).inflate(
                R.layout.layout_loading_dialog, null);
        setContentView(view);
        progressView = (CircularProgressView) view.findViewById(R.id.circle_progress_view);
        message = (TextView) view.findViewById(R.id.message);
        progressView.startAnimation();
        // 获取Dialog的window对象，修改宽高
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // 设置居中
        win.setGravity(Gravity.CENTER);
        // The window is 190 dp square, converted to pixels for the screen's density.
        lp.width = AppUtil.dpToPx(activity._context, 190.0F);
        lp.height = AppUtil.dpToPx(activity._context, 190.0F);
        win.setAttributes(lp);
        // Neither the back key nor a touch outside closes it; it stays up until dismiss is called,
        // as PublishHandler does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The dialog is shown before any work starts, so it is visible while the tasks run.
        show();

        // mediaState 0 selects photo compression; any other value selects the video thumbnail.
        if (activity.mediaState == 0) {
            compressPhotos();
        } else {
            saveThumbnail();
        }
    }

    /**
     * 保存视频的缩略图
     */
    public void saveThumbnail() {
        // The task runs off the UI thread and reports through the activity's handler: message 4 on
        // success, 3 on failure.
        activity.executorService.execute(new SaveBitmapTask(this));
    }

    /**
     * 照片压缩入口
     */
    public void compressPhotos() {
        // With a null or empty item list, no task is started.
        if (activity.photoAdapter.getItems() != null && !activity.photoAdapter.getItems().isEmpty()) {
            message.setText("正在压缩图片..");
            // A fresh list is set before any task starts, because the tasks append to it and
            // notifyIfDone counts it.
            activity.taskRecords = new ArrayList<>();
            for (int i = 0; i < activity.photoAdapter.getItems().size(); i++) {
                FilePhotoBean photo = activity.photoAdapter.getItems().get(i);
                // Null slots get no task, which is why notifyIfDone lowers its target when the
                // list contains null.
                if (photo != null)
                    activity.executorService.execute(new CompressPhotoTask(this, photo));
            }

        }
    }

    /**
     * Called by each task after it adds its record; the check passes once the record count equals
     * the number of photos that got a task. The total is the byte length of every main file plus
     * its thumbnail, and it is sent as message 2 under the Bundle key "total".
     */
    final void notifyIfDone() {
        // A null slot lowers the target by one: with 4 items, one of them null, the message goes
        // out when the 3rd record arrives.
        if (activity.photoAdapter.getItems().contains(null)) {
            if (activity.taskRecords.size() == activity.photoAdapter.getItems().size() - 1) {
                //所有照片和缩略图压缩完成
                long total = 0;
                for (TaskRecordBean record : activity.taskRecords) {
                    File file = new File(record.getPath());
                    File thumb = new File(record.getThumbPath());
                    // File.length gives bytes, and 0 for a file that does not exist.
                    total = total + file.length() + thumb.length();
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putLong("total", total);
                message.setData(bundle);
                message.what = 2;
                activity.contentHelper.sendMessage(message);
            }
        } else {
            // Without a null slot, every item needs a record before the total is sent.
            if (activity.taskRecords.size() == activity.photoAdapter.getItems().size()) {
                //所有照片和缩略图压缩完成
                long total = 0;
                for (TaskRecordBean record : activity.taskRecords) {
                    File file = new File(record.getPath());
                    File thumb = new File(record.getThumbPath());
                    total = total + file.length() + thumb.length();
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putLong("total", total);
                message.setData(bundle);
                message.what = 2;
                activity.contentHelper.sendMessage(message);
            }
        }
    }
}
