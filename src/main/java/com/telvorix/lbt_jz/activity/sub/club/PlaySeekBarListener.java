/*
 * Lets the user seek the shared story player with a SeekBar. Each progress change is converted
 * into a player position and stored. The seek itself happens only when the touch ends.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.widget.SeekBar;

import com.telvorix.lbt_jz.util.StoryPlayer;

class PlaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Holds the last converted position, not the bar value. It is written on every change and read
     * on release.
     */
    int progress;
    final BedTimeStoryPlayActivity activity;
    PlaySeekBarListener(BedTimeStoryPlayActivity activity) {this.activity = activity;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (StoryPlayer.getInstance().getMediaPlayer() != null) {
            // Scales the bar to the track. For example, duration 200000 with progress 25 of max
            // 100 gives 50000. Changes made in code also update it, since fromUser is not checked.
            this.progress = StoryPlayer.getInstance().getMediaPlayer()
                    .getDuration() * progress / seekBar.getMax();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (StoryPlayer.getInstance().getMediaPlayer() != null) {
            // Seeks only on release, to the value stored by the last change. With no player, the
            // stored value is dropped.
            StoryPlayer.getInstance().getMediaPlayer().seekTo(this.progress);
        }
    }

} // End class PlaySeekBarListener
