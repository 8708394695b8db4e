/*
 * Maps each tab of the music list screen to the activity's sortType, isDefault and age fields,
 * then calls refresh to reload the list. The all tab and the last three tabs share sortType 0 and
 * differ only in their filters. The all tab sets isDefault "1" with no age. The last three tabs
 * clear isDefault and set age to "78", "79" or "80". The hot tab uses sortType 3 and clears both
 * filters.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import com.telvorix.lbt_jz.R;

class MusicTabClickListener implements View.OnClickListener
{
    final ChildrenFairylandMusicActivity activity;
    
    MusicTabClickListener(final ChildrenFairylandMusicActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.musicAllTab: {
                this.activity.sortType = 0;
                this.activity.isDefault = "1";
                this.activity.age = null;
                this.activity.refresh();
                break;
            }
            case R.id.musicAgeTab: {
                // The age and new tabs change only sortType, so earlier filters still apply; for
                // example, the new tab pressed after the "79" tab asks for sortType 2 with age
                // "79".
                this.activity.sortType = 1;
                this.activity.refresh();
                break;
            }
            case R.id.musicHotTab: {
                this.activity.sortType = 3;
                this.activity.isDefault = null;
                this.activity.age = null;
                this.activity.refresh();
                break;
            }
            case R.id.musicNewTab: {
                this.activity.sortType = 2;
                this.activity.refresh();
                break;
            }
            case R.id.musicFairyTab: {
                this.activity.sortType = 0;
                this.activity.isDefault = null;
                this.activity.age = "78";
                this.activity.refresh();
                break;
            }
            case R.id.musicRankTab: {
                this.activity.sortType = 0;
                this.activity.isDefault = null;
                this.activity.age = "79";
                this.activity.refresh();
                break;
            }
            case R.id.musicFavTab: {
                this.activity.sortType = 0;
                this.activity.isDefault = null;
                this.activity.age = "80";
                this.activity.refresh();
                break;
            }
        }
    }
}
