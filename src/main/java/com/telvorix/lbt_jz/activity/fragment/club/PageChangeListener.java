/*
 * Reacts to page selection in MainSchoolFragment's pager. Selecting the page at index 1 makes the
 * embedded moduleFragment reload its server configuration; other pages and scroll events do
 * nothing.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainSchoolFragment fragment;

    PageChangeListener(MainSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        if(1 == position) {
            // This runs on every selection of page 1, so swiping away and back requests again.
            fragment.moduleFragment.initServerConfig();
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
