/*
 * Makes the Enter key on the search input act like a tap on the search bar. It fires once per
 * press, on key-down only, and returns false so the key event is not consumed.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.KeyEvent;
import android.view.View;

class ChildCareSearchKeyListener implements View.OnKeyListener {

	final ChildCareSeachActivity childCareSearchActivity;

	ChildCareSearchKeyListener(ChildCareSeachActivity childcaresearchactivity) {
		childCareSearchActivity = childcaresearchactivity;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
			childCareSearchActivity.searchBar.performClick();
		return false;
	}
}
