/*
 * Click listener with an empty handler, so clicks on its view have no effect.
 */
package com.telvorix.lbt_jz.component.player;

import android.view.View;

/***
 *  播放空点击
 */
class PlayerEmptyClickListener implements View.OnClickListener {
    
    final DemoPlayer player;

    PlayerEmptyClickListener(DemoPlayer mplayer) {
        this.player = mplayer;
    }

    @Override
    public void onClick(View v) {
    }
    
}
