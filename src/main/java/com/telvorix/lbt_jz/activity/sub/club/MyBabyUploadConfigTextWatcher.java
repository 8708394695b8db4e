/*
 * After each text change, sets the remaining count to maxCount minus the current length. For
 * example, a max of 140 with 25 typed shows 115, and the value goes negative past the limit.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 内容文本框文本监听器
 * @see MyBabyUploadConfigActivity
 */
class MyBabyUploadConfigTextWatcher implements TextWatcher {

	final MyBabyUploadConfigActivity activity;

	MyBabyUploadConfigTextWatcher(MyBabyUploadConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		int length = s.length();
		activity.countText.setText((activity.maxCount - length) + "");
	}
}
