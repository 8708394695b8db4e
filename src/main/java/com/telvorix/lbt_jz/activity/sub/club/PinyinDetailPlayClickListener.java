/*
 * On a click on the play control, stops any video still playing and then calls playVideoAt with
 * the current index and true, the same call button_layout_two makes.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class PinyinDetailPlayClickListener implements View.OnClickListener
{
    final ChildrenFairylandPinyinDetailActivity activity;
    
    PinyinDetailPlayClickListener(final ChildrenFairylandPinyinDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.activity.videoView.isPlaying()) {
            this.activity.videoView.stopPlayback();
        }
        this.activity.playVideoAt(this.activity.index, true);
    }
}
