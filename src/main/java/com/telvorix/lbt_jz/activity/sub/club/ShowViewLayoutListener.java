package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Selects the tab only after layout, then shows the indicator. It unregisters itself so it runs
 * once.
 */
class ShowViewLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    final BedTimeStoryMasterActivity activity;

    @Override
    public final void onGlobalLayout()
    {
        activity.tabIndicator.setCurrentTab(activity.selectedIndex);
        // The pager reports no change for the page it already shows, so that page loads here.
        activity.pageChangeListener.onPageSelected(activity.selectedIndex);
        activity.tabIndicator.setVisibility(View.VISIBLE);
        activity.tabIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    ShowViewLayoutListener(BedTimeStoryMasterActivity bedtimestorymasteractivity)
    {
        activity = bedtimestorymasteractivity;
    }
}
