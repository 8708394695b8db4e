/*
 * Saves a per-user preference each time a checkbox in the record-delete prompt is toggled.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.telvorix.lbt_jz.util.AppUtil;

class ToastToggleListener implements OnCheckedChangeListener {

	final DynamicRecordDeleteListener prompt;

	ToastToggleListener(DynamicRecordDeleteListener prompt) {
		this.prompt = prompt;
	}

	@Override
	public void onCheckedChanged(CompoundButton btn, boolean checked) {
		// key值为deleteToast+用户id，保存勾选结果的取反
		AppUtil.putBoolean(prompt.owner.context, "deleteToast" + prompt.owner.userId, !checked);
	}
}
