/*
 * Toggles the player's full-screen mode on click and swaps the button icon to match the mode
 * reported afterwards.
 */
package com.telvorix.lbt_jz.component.player;

import android.view.View;

import org.garnebex.player.Player;
import com.telvorix.lbt_jz.R;

/***
 *  全屏点击监听器
 * 
 * */
class FullscreenClickListener implements View.OnClickListener {
    
    final DemoPlayer player;

    FullscreenClickListener(DemoPlayer mplayer) {
        this.player = mplayer;
    }

    @Override
    public void onClick(View v) {
        // Any exception is caught and ignored, and the icon stays unchanged.
        try{
	        player.videoPlayer.toggleFullScreen();
	        // The mode is read back after toggling rather than assumed.
	        if (player.videoPlayer.getFullscreenMode() == Player.FullscreenMode.FULLSCREEN){
	        	player.fullscreenButton.setImageResource(R.drawable.fullscreen_enter); //全屏
	        }
	        else{
	        	player.fullscreenButton.setImageResource(R.drawable.fullscreen_exit); //非全屏
	        }
        }catch(Exception e){
        }
    }
    
}
