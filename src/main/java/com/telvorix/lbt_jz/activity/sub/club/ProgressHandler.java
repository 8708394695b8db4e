/*
 * Handler that receives SmallVideoMainActivity's recording progress and stop requests. Message
 * 100, sent by ProgressThread, moves recordProgress to the elapsed milliseconds in "time". Any
 * other message, such as the 1 that RecordDelayTask sends, stops and releases the recorder unless
 * the activity is paused.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.telvorix.lbt_jz.R;

class ProgressHandler extends Handler
{
    final SmallVideoMainActivity activity;

    @Override
    public void handleMessage(Message message)
    {
        if (message.what == 100)
        {
            Bundle bundle = message.getData();
            activity.recordProgress.setProgress(bundle.getInt("time", 0));
        } else if (!activity.paused)
        {
            try
            {
                activity.recordChronometer.stop();
                // Clearing wasActive also ends ProgressThread's loop, so no more progress messages
                // follow.
                activity.wasActive = false;
                // After a tap released while preparing, the prepare task has already released the
                // recorder that never started: there is nothing to stop.
                if (activity.mediaRecorder == null)
                {
                    return;
                }
                activity.mediaRecorder.stop();
                activity.releaseRecorder();
                // The camera is locked back to the app after the recorder is released, since
                // RecorderPrepareTask unlocked it for the recorder.
                activity.camera.lock();
                activity.recordButton.setImageResource(R.drawable.btn_video_white);
                activity.hintText.setText("\u6309\u4f4f\u5f00\u59cb\u5f55\u5236");
                activity.canRecord = true;
                activity.startPreviewActivity();
            }
            catch (Exception exception)
            {
                activity.showAlert("\u65e0\u6cd5\u5f55\u5236\u89c6\u9891\uff0c\u8bf7\u68c0\u67e5\u76f8\u5173\u6743\u9650\u662f\u5426\u5df2\u5f00\u542f");
            }
        }
    }

    ProgressHandler(SmallVideoMainActivity smallvideomainactivity)
    {
        activity = smallvideomainactivity;
    }
}
