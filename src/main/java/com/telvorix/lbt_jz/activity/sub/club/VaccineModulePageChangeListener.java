/*
 * Keeps the activity's currentTabIndex in line with the pager and loads each fragment the first
 * time its page is selected; scroll callbacks are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.support.v4.view.ViewPager;

import com.telvorix.lbt_jz.activity.fragment.club.VaccineFragment;

/**
 * 疫苗模块翻页监听器
 */
class VaccineModulePageChangeListener implements ViewPager.OnPageChangeListener {

	final VaccineModuleActivity activity;

	VaccineModulePageChangeListener(VaccineModuleActivity activity) {
	    this.activity = activity;
    }

    @Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentTabIndex = position;

        VaccineFragment fragment = (VaccineFragment) activity.fragments.get(activity.currentTabIndex);
        // setLoaded(true) right after initServerConfig marks the fragment, so coming back to this
        // page, or the layout listener, does not start another load.
        if (!fragment.isLoaded()) {
            fragment.showLoading();
            fragment.initServerConfig();
            fragment.setLoaded(true);
        }

	}

    @Override
	public void onPageScrollStateChanged(int arg0) {
	}
}
