/*
 * Click listener that dismisses the pager activity's beautify dialog and then asks that activity
 * to open the editor.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * 编辑监听器
 * @see MyBabyPhotoPagerViewActivity
 */
class MyBabyPhotoPagerDismissListener implements View.OnClickListener {

	final MyBabyPhotoPagerViewActivity activity;

	MyBabyPhotoPagerDismissListener(MyBabyPhotoPagerViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.beautifyDialog.dismiss();
		activity.openEditor();
	}

}
