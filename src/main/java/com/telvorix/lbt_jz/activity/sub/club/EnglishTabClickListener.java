package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * Maps each tab view id to a sort type and an age filter, then reloads. Ids that match no case are
 * ignored.
 */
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
            case 2131427618: {
                // Sort types 1 and 2 keep whatever age filter was last set.
                this.activity.sortType = 1;
                this.activity.refresh();
                break;
            }
            case 2131427619: {
                this.activity.sortType = 3;
                // Sort type 3 clears the age filter, so it lists across all ages.
                this.activity.age = null;
                this.activity.refresh();
                break;
            }
            case 2131427620: {
                this.activity.sortType = 2;
                this.activity.refresh();
                break;
            }
            case 2131427621: {
                // Sort type 0 always goes with a specific age value.
                this.activity.sortType = 0;
                this.activity.age = "78";
                this.activity.refresh();
                break;
            }
            case 2131427622: {
                this.activity.sortType = 0;
                this.activity.age = "79";
                this.activity.refresh();
                break;
            }
            case 2131427623: {
                this.activity.sortType = 0;
                this.activity.age = "80";
                this.activity.refresh();
                break;
            }
        }
    }
}
