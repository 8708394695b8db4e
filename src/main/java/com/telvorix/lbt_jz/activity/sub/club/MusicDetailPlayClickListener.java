/*
 * On a click on the play control, stops any video still playing and then calls playIndex with the
 * current index and true, the same call the next control makes.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class MusicDetailPlayClickListener implements View.OnClickListener
{
    final ChildrenFairylandMusicDetailActivity activity;
    
    MusicDetailPlayClickListener(final ChildrenFairylandMusicDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.activity.videoView.isPlaying()) {
            this.activity.videoView.stopPlayback();
        }
        this.activity.playIndex(this.activity.index, true);
    }
}
