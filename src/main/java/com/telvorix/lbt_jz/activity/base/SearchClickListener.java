/*
 * Calls onSearchClick only when the tapped view has the id btn_title_right, which initView gives
 * to btnSearch; other ids do nothing.
 */
package com.telvorix.lbt_jz.activity.base;

import android.view.View;

import com.telvorix.lbt_jz.R;

class SearchClickListener implements View.OnClickListener {
	final BaseBussListActivity activity;

	SearchClickListener(BaseBussListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_right:
			activity.onSearchClick();
			break;

		default:
			break;
		}
	}
}
