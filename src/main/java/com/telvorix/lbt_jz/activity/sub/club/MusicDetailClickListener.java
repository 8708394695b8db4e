/*
 * Sends clicks on the previous and next controls of the music detail screen to the activity's
 * playIndex. Both pass the current index, with false for the previous control and true for the
 * next one. Clicks on any other view id do nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import com.telvorix.lbt_jz.R;

class MusicDetailClickListener implements View.OnClickListener
{
    final ChildrenFairylandMusicDetailActivity activity;
    
    MusicDetailClickListener(final ChildrenFairylandMusicDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.prev_layout: {
                this.activity.playIndex(this.activity.index, false);
                break;
            }
            case R.id.next_layout: {
                this.activity.playIndex(this.activity.index, true);
                break;
            }
            default: {
                break;
            }
        }
    }
}
