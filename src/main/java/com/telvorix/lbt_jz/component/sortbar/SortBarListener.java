package com.telvorix.lbt_jz.component.sortbar;

/**
 * Told the letter under the finger on a SideBar.
 */
public interface SortBarListener {

	public void onSectionSelected(String section);
}
