/*
 * Applies player state messages to the bedtime-story play screen, keyed by msg.what. The codes
 * are: 1 playback started with its duration, 2 current time, 3 buffering percent, 4 reset to the
 * start, 5 error. Cases 1 to 3 read an Integer from msg.obj. Cases 4 and 5 reset the play button,
 * rotation state and the player's position and current url.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.R;

class PlayStateHandler extends Handler {

    final BedTimeStoryPlayActivity activity;
    PlayStateHandler(BedTimeStoryPlayActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 播放
                activity.playButton.setImageResource(R.drawable.ic_btn_pause);
                if (!activity.rotationAnimator.isRunning()) {
                    // Calls clickPlayButton only while the rotation animator is idle, so a
                    // repeated message does not run it twice.
                    activity.clickPlayButton();
                }
                // msg.obj must be an Integer here. The formatted duration text also goes to
                // setCurrentUrl, as written.
                Integer duration = (Integer) msg.obj;
                activity.totalTimeText.setText(activity.formatTime(duration));
                activity.player.setCurrentUrl(activity.formatTime(duration));
                break;
            case 4:
                activity.playButton.setImageResource(R.drawable.ic_btn_play);
                activity.progressBar.setProgress(0);
                activity.rotationState = 0;
                activity.player.setPosition(0);
                activity.player.setCurrentUrl(null);
                activity.rotationAnimator.cancel();
                // After cancel, startRotation is given the last angle that
                // RotationAnimatorListener recorded.
                activity.startRotation(activity.rotationAngle);
                break;
            case 2: // 时间
                Integer time = (Integer) msg.obj;
                activity.currentTimeText
                        .setText(activity.formatTime(time) + "/");
                break;
            case 3: // 缓冲进度
                Integer progress = (Integer) msg.obj;
                // Below 100, shows the percent and secondary progress; for example, 42 shows
                // 正在缓冲42%. Null, or 100 and above, clears the text but leaves the secondary bar as
                // it is.
                if (progress != null && progress < 100) {
                    activity.progressText.setText("正在缓冲" + progress
                            + "%");
                    activity.progressBar
                            .setSecondaryProgress(progress);
                } else {
                    activity.progressText.setText(null);
                }
                break;
            // Same reset as case 4, plus an error text, but the progress bar is not set back to 0.
            case 5:
                activity.playButton.setImageResource(R.drawable.ic_btn_play);
                activity.progressText.setText("播放出错");
                activity.rotationAnimator.cancel();
                activity.startRotation(activity.rotationAngle);
                activity.rotationState = 0;
                activity.player.setPosition(0);
                activity.player.setCurrentUrl(null);
                break;
        }
    }

} // End class PlayStateHandler
