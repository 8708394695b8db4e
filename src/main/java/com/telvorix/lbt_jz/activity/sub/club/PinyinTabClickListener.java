/*
 * Maps each of the six tabs of the pinyin list screen to a tabIndex value, and for some tabs an
 * age filter, then calls refresh to reload the list. Tabs 1, 3 and 2 set tabIndex 1, 2 and 3. Tabs
 * 4 to 6 set tabIndex 0 with age "78", "79" or "80".
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import com.telvorix.lbt_jz.R;

class PinyinTabClickListener implements View.OnClickListener
{
    final ChildrenFairylandPinyinActivity activity;
    
    PinyinTabClickListener(final ChildrenFairylandPinyinActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.layoutTab1: {
                // age is left unchanged here and in tab 3, so a filter such as "80" from tab 6
                // stays in effect. Only tab 2 clears it.
                this.activity.tabIndex = 1;
                this.activity.refresh();
                break;
            }
            case R.id.layoutTab2: {
                this.activity.tabIndex = 3;
                this.activity.age = null;
                this.activity.refresh();
                break;
            }
            case R.id.layoutTab3: {
                this.activity.tabIndex = 2;
                this.activity.refresh();
                break;
            }
            case R.id.layoutTab4: {
                this.activity.tabIndex = 0;
                this.activity.age = "78";
                this.activity.refresh();
                break;
            }
            case R.id.layoutTab5: {
                this.activity.tabIndex = 0;
                this.activity.age = "79";
                this.activity.refresh();
                break;
            }
            case R.id.layoutTab6: {
                this.activity.tabIndex = 0;
                this.activity.age = "80";
                this.activity.refresh();
                break;
            }
        }
    }
}
