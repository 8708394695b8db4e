/*
 * Sends clicks on the two pinyin detail buttons to the activity's playVideoAt. Both pass the
 * current index, with false for button_layout and true for button_layout_two. Clicks on any other
 * view id do nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;

class PinyinDetailClickListener implements View.OnClickListener
{
    final ChildrenFairylandPinyinDetailActivity activity;
    
    PinyinDetailClickListener(final ChildrenFairylandPinyinDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.button_layout: {
                this.activity.playVideoAt(this.activity.index, false);
                break;
            }
            case R.id.button_layout_two: {
                this.activity.playVideoAt(this.activity.index, true);
                break;
            }
            default: {
                break;
            }
        }
    }
}
