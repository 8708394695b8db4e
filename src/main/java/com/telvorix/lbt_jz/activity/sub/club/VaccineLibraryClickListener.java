/*
 * Click listener for the vaccine library screen; its onClick body is empty, so clicks on any view
 * it is attached to change nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * 疫苗库点击监听器
 */
class VaccineLibraryClickListener implements View.OnClickListener {
	
	final VaccineLibraryActivity activity;

	VaccineLibraryClickListener(VaccineLibraryActivity activity) {
	    this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
	@Override
	public void onClick(View v) {}
}
