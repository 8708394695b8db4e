/*
 * Press-and-hold control for the record button. A press claims canRecord, sets recording and
 * starts the chronometer, ProgressThread and RecorderPrepareTask. A release clears recording,
 * which the prepare task reads to decide whether to start or discard the recorder. A release after
 * two seconds stops a started recording at once; an earlier release leaves the stop to
 * RecordDelayTask and ProgressHandler.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import com.telvorix.lbt_jz.R;

class RecordTouchListener implements View.OnTouchListener
{
    final SmallVideoMainActivity activity;

    RecordTouchListener(SmallVideoMainActivity smallvideomainactivity)
    {
        activity = smallvideomainactivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if (activity.cameraReady)
        {
            try
            {
                // Action 0 is a press and 1 a release; other actions are consumed but ignored.
                if (motionevent.getAction() == 0)
                {
                    activity.startTime = motionevent.getDownTime();
                    System.out.println((new StringBuilder("downTime:")).append(activity.startTime).toString());
                    // canRecord stays false from here until RecorderPrepareTask finishes, so
                    // presses made while preparing start nothing.
                    if (activity.canRecord)
                    {
                        activity.canRecord = false;
                        activity.recording = true;
                        activity.recordButton.setImageResource(R.drawable.btn_video_green);
                        activity.hintText.setText("\u8bf7\u52ff\u677e\u5f00\uff0c\u6b63\u5728\u521d\u59cb\u5316");
                        activity.resetTimer();
                        activity.recordChronometer.start();
                        activity.wasActive = true;
                        (new ProgressThread(activity)).start();
                        (new RecorderPrepareTask(activity)).execute(new Integer[] {
                            Integer.valueOf(0)
                        });
                    }
                } else if (motionevent.getAction() == 1)
                {
                    activity.recording = false;
                    if (!activity.paused)
                    {
                        // Both times use the uptime clock: a press at 10000 ms released at 11200
                        // ms gives 1200, which takes the delayed path.
                        if (motionevent.getEventTime() - activity.startTime >= 2000L)
                        {
                            // canRecord is true here only once the prepare task has run. A release
                            // after two seconds that comes earlier stops nothing here, and the
                            // task then discards the recorder because recording is now false.
                            if (activity.canRecord)
                            {
                                activity.wasActive = false;
                                activity.recordChronometer.stop();
                                activity.mediaRecorder.stop();
                                activity.releaseRecorder();
                                activity.camera.lock();
                                activity.recordButton.setImageResource(R.drawable.btn_video_white);
                                activity.hintText.setText("\u6309\u4f4f\u5f00\u59cb\u5f55\u5236");
                                activity.startPreviewActivity();
                            }
                        } else
                        {
                            // Released before the two-second minimum: keep recording and stop it after a delay
                            activity.canRecord = false;
                            activity.hintText.setText("\u6700\u77ed\u5f55\u5236\u65f6\u95f4\u4e3a2\u79d2");
                            Timer timer = new Timer();
                            // The delay counts from the release, not the press, so the example
                            // above stops at about 13200 ms.
                            timer.schedule(new RecordDelayTask(this, timer), 2000L);
                        }
                    }
                }
            }
            catch (Exception exception)
            {
                activity.showAlert("\u65e0\u6cd5\u5f55\u5236\u89c6\u9891\uff0c\u8bf7\u68c0\u67e5\u76f8\u5173\u6743\u9650\u662f\u5426\u5df2\u5f00\u542f");
            }
        } else
        {
            activity.showAlert("\u65e0\u6cd5\u5f55\u5236\u89c6\u9891\uff0c\u8bf7\u68c0\u67e5\u76f8\u5173\u6743\u9650\u662f\u5426\u5df2\u5f00\u542f");
        }
        // Returning true consumes the press, which the view needs in order to receive the release
        // at all.
        return true;
    }

}
