/*
 * Toggles the player's control bar and info text on each click, starting the player's control
 * timer when showing them and stopping it when hiding them.
 */
package com.telvorix.lbt_jz.component.player;

import android.util.Log;
import android.view.View;

/***
 * 底部控件显示相关
 * */
class ControlsToggleListener implements View.OnClickListener {
    
    final DemoPlayer player;

    ControlsToggleListener(DemoPlayer mplayer) {
        this.player = mplayer;
    }

    @Override
    public void onClick(View v) {
        Log.i("Test", "onClick mVisibleListener");
        // GONE and INVISIBLE both count as hidden.
        if (player.controlBar.getVisibility() == View.GONE || player.controlBar.getVisibility() == View.INVISIBLE) //如果控制栏不显示
        {
            if (player.controlTimer != null)
                player.controlTimer.start();
            player.controlBar.setVisibility(View.VISIBLE);  //显示
            player.infoText.setVisibility(View.VISIBLE);  //显示文字
        }
        else  //点击隐藏
        {
            // The bar is hidden with INVISIBLE but the text with GONE, so only the bar keeps its
            // space.
            player.controlBar.setVisibility(View.INVISIBLE);
            player.infoText.setVisibility(View.GONE);
            if (player.controlTimer != null)
                player.controlTimer.stop();
        }
    }
    
}
