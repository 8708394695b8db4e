/*
 * Once the first layout pass completes, selects tab 0 of the fragment's tab indicator, shows it,
 * and then unregisters itself so this runs only once.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.view.View;
import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MainSchoolFragment fragment;

    LayoutListener(MainSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.tabIndicator.setCurrentTab(0);
        fragment.tabIndicator.setVisibility(View.VISIBLE);
        // Removing the listener stops later layout passes from resetting the tab to 0.
        fragment.tabIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
