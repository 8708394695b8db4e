/*
 * Closes the pager activity's beautify dialog and then calls openEditor on it, the same steps as
 * MyBabyPhotoPagerDismissListener.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * 编辑监听器
 * @see MyBabyPhotoPagerViewActivity
 */
class MyBabyPhotoPagerSecondDismissListener implements View.OnClickListener {

	final MyBabyPhotoPagerViewActivity activity;

	MyBabyPhotoPagerSecondDismissListener(MyBabyPhotoPagerViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.beautifyDialog.dismiss();
		activity.openEditor();
	}

}
