/*
 * Scrolls the vaccine list to the first entry of the section letter picked on the sort bar.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.component.sortbar.SortBarListener;

/**
 * 疫苗库排序监听器
 */
class VaccineLibrarySortListener implements SortBarListener {
	
	final VaccineLibraryActivity activity;

	VaccineLibrarySortListener(VaccineLibraryActivity activity) {
	    this.activity = activity;
    }

    @Override
	public void onSectionSelected(String section) {
		
		int position = activity.adapter.getPositionForSection(section.charAt(0));
		
		// A result of -1 means the adapter has no entry for that letter, and the list stays where
		// it is.
		if (position != -1) {
			activity.listView.setSelection(position);
		}
	}
}
