/*
 * Caps small-video recording at one minute. Each tick compares elapsed time with the chronometer's
 * base, and once 60000 ms have passed it stops the timer and recorder, marks the length as "60"
 * and opens the preview.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.SystemClock;
import android.widget.Chronometer;
import com.telvorix.lbt_jz.R;

/**
 * <p>小视频录制计时器</p>
 */
class SmallVideoTimerListener implements Chronometer.OnChronometerTickListener {
    final SmallVideoMainActivity activity;

    SmallVideoTimerListener(SmallVideoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 1 * 60 * 1000) {
            chronometer.stop();
            activity.videoLength = "60";
            activity.paused = true;
            activity.wasActive = false;
            // The recorder is stopped, then released, and only then is the camera locked again,
            // which is the order MediaRecorder and Camera expect when recording ends.
            activity.mediaRecorder.stop();
            activity.releaseRecorder();
            activity.camera.lock();
            activity.recordButton.setImageResource(R.drawable.btn_video_white);
            activity.startPreviewActivity();
        }
    }
}
