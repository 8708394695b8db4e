/*
 * Seeks the player when the user releases the seek bar, stopping the control timer while dragging
 * and restarting it after the seek.
 */
package com.telvorix.lbt_jz.component.player;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    
    final DemoPlayer player;

    SeekBarListener(DemoPlayer mplayer) {
        this.player = mplayer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
    
    /**
     * 开始拖动
     * */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    	
        if (player.controlTimer != null)
            player.controlTimer.stop();
    }

    /**
     * 停止拖动，跳转到所选位置
     * */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        
        if (player.videoPlayer != null) {
            // The duration is divided by 1000 first, then multiplied by progress; for example,
            // progress 250 with duration 120000 gives 250 * 120 = 30000, and a duration below 1000
            // gives 0.
            int currentTime = progress * (player.videoPlayer.getDuration() / 1000);
            player.videoPlayer.seekTo(currentTime); 
            
            if (player.controlTimer != null)
                player.controlTimer.start();
        }
    }
    
}
