package com.telvorix.lbt_jz.activity.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * Shows how many characters an input holds against its limit, e.g. "12/180" for a suffix of
 * "/180". Text beyond the limit is cut off with a toast.
 */
public class TextCountWatcher implements TextWatcher {
	private TextView countView;
	private EditText input;
	private String suffix;
	private int maxLength;

	public TextCountWatcher(TextView countView, EditText input, String suffix, int maxLength) {
		this.countView = countView;
		this.input = input;
		this.suffix = suffix;
		this.maxLength = maxLength;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > maxLength) {
			s.delete(maxLength, s.length());
			AppUtil.showShortToast(input.getContext(), "最多输入" + maxLength + "字");
		}
		countView.setText(s.length() + suffix);
	}
}
