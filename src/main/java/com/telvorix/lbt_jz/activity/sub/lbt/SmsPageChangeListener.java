/*
 * Keeps SmsManageActivity.currentTab equal to the index of the selected ViewPager page. The index
 * changes only when a page becomes selected, not while the user drags, and scroll progress and
 * scroll-state changes are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.support.v4.view.ViewPager;

class SmsPageChangeListener implements ViewPager.OnPageChangeListener {
    final SmsManageActivity SmsManageActivity;

    SmsPageChangeListener(SmsManageActivity SmsManageActivity) {
        this.SmsManageActivity = SmsManageActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        SmsManageActivity.currentTab = index;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
