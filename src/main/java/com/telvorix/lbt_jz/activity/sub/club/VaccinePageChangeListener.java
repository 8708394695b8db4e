/*
 * Keeps the banner's dot indicator in step with the ViewPager: each selected page index goes to
 * updateDots, and scroll progress and scroll-state changes are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

class VaccinePageChangeListener implements ViewPager.OnPageChangeListener {
    final VaccineActivity activity;

    VaccinePageChangeListener(VaccineActivity activity){
            this.activity = activity;
        }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based index of the page that has just become selected.
        activity.updateDots(position);
    }

}
