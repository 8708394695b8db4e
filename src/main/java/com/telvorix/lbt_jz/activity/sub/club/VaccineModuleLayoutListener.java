/*
 * Runs after a global layout of the vaccine module screen. It selects and shows the current tab,
 * loads the fragment at currentTabIndex if it has not been loaded, and then unregisters itself.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.view.ViewTreeObserver;

import com.telvorix.lbt_jz.activity.fragment.club.VaccineFragment;

/**
 * 疫苗模块页面布局监听器
 */
class VaccineModuleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final VaccineModuleActivity activity;
	
	VaccineModuleLayoutListener(VaccineModuleActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.ViewTreeObserver.OnGlobalLayoutListener#onGlobalLayout()
     */
	@Override
	public void onGlobalLayout() {
		activity.tabIndicator.setCurrentTab(activity.currentTabIndex);
		activity.tabIndicator.setVisibility(View.VISIBLE);

		VaccineFragment fragment = (VaccineFragment) activity.fragments.get(activity.currentTabIndex);
		// The isLoaded check stops a second load when VaccineModulePageChangeListener has already
		// loaded this fragment.
		if (!fragment.isLoaded()) {
			fragment.showLoading();
			fragment.initServerConfig();
			fragment.setLoaded(true);
		}

		// Removing the listener keeps later layout passes from repeating this work.
		activity.tabIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
