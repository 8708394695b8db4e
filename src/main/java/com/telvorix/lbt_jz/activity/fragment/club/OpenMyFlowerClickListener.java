/*
 * Click listener that opens the my-flower activity, plays the host activity's forward animation
 * and then dismisses the dialog it was built with.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.CopyOfMyFlowerActivity;

class OpenMyFlowerClickListener implements View.OnClickListener {

	final MainSchoolDymnicFragment fragment;
	private final Dialog dialog;
	
	OpenMyFlowerClickListener(MainSchoolDymnicFragment fragment, Dialog dialog) {
		this.fragment=fragment;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		// 打开我的花朵
		Intent intent = new Intent(fragment.context,
				CopyOfMyFlowerActivity.class);
		fragment.startActivity(intent);
		((BaseBussActivity) fragment.context).animNext();
		dialog.dismiss();
	}

}
