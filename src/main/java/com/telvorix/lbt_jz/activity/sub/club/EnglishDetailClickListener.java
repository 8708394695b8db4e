package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * The two buttons replay the current index and differ only in the boolean passed.
 */
class EnglishDetailClickListener implements View.OnClickListener
{
    final ChildrenFairylandEnglishDetailActivity activity;
    
    EnglishDetailClickListener(final ChildrenFairylandEnglishDetailActivity activity) {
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
