/*
 * Maps each tab of the English list screen to a sortType value, and for some tabs an age filter,
 * then calls refresh to reload the list. The all, hot and age tabs set sortType 1, 2 and 3. The
 * last three tabs use sortType 0 with age "78", "79" or "80".
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import com.telvorix.lbt_jz.R;

class EnglishTabClickListener implements View.OnClickListener
{
    final ChildrenFairylandEnglishActivity activity;
    
    EnglishTabClickListener(final ChildrenFairylandEnglishActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.allTab: {
                // age is left unchanged here, so after the "79" tab this tab still filters by
                // "79". Only the age tab clears it.
                this.activity.sortType = 1;
                this.activity.refresh();
                break;
            }
            case R.id.ageTab: {
                this.activity.sortType = 3;
                this.activity.age = null;
                this.activity.refresh();
                break;
            }
            case R.id.hotTab: {
                this.activity.sortType = 2;
                this.activity.refresh();
                break;
            }
            case R.id.newTab: {
                this.activity.sortType = 0;
                this.activity.age = "78";
                this.activity.refresh();
                break;
            }
            case R.id.fairyTab: {
                this.activity.sortType = 0;
                this.activity.age = "79";
                this.activity.refresh();
                break;
            }
            case R.id.rankTab: {
                this.activity.sortType = 0;
                this.activity.age = "80";
                this.activity.refresh();
                break;
            }
        }
    }
}
