package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * Both buttons replay the current index; only the boolean differs.
 */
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
            case 2131427604: {
                this.activity.playIndex(this.activity.index, false);
                break;
            }
            case 2131427605: {
                this.activity.playIndex(this.activity.index, true);
                break;
            }
            default: {
                break;
            }
        }
    }
}
