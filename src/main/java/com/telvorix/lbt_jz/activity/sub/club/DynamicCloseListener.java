/*
 * Close handler that sets result code -1, which is Activity.RESULT_OK, with an empty intent, then
 * finishes the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

/**
 * 动态消息提示关闭监听器
 */
class DynamicCloseListener implements View.OnClickListener {
	
	final MyDynamicActivity activity;
	
	DynamicCloseListener(MyDynamicActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		activity.setResult(-1, intent);
		activity.finish();
	}

}
