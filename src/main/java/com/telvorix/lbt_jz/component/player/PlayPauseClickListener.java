/*
 * Toggles playback on click, updating the clicked button's icon and starting or stopping the
 * player's control timer to match. A failure destroys the video player and shows a short error
 * toast.
 */
package com.telvorix.lbt_jz.component.player;

import android.view.View;
import android.widget.ImageView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

/***
 *  播放/暂停 点击监听器
 * */
class PlayPauseClickListener implements View.OnClickListener {
    
    final DemoPlayer player;

    PlayPauseClickListener(DemoPlayer mplayer) {
        this.player = mplayer;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be an ImageView.
        ImageView bt = (ImageView) v;
        
        try{
	        // Without a video player the click does nothing.
	        if (player.videoPlayer != null){
	        	if (player.videoPlayer.isPlaying()){   //正在播放，设置为暂停
		            bt.setImageResource(R.drawable.vp_play); 
		            if (player.controlTimer != null) player.controlTimer.stop();
		            player.videoPlayer.pause();
		        } else {    //继续播放
		            bt.setImageResource(R.drawable.vp_pause); 
		            if (player.controlTimer != null)  player.controlTimer.start();
		            player.videoPlayer.play();
		        }
	        }
        }catch(Exception e){
        	
        		// The player is destroyed before the toast, so playback does not go on after an
        		// error.
        		if (player.videoPlayer != null) player.videoPlayer.onDestroy();
        		AppUtil.showShortToast(player,"播放错误");
        		
        }
        	
    }
    
}
