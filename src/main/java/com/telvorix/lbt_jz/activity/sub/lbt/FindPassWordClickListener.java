/*
 * Handles the two buttons of the password-recovery screen. The get-code button checks the typed
 * account and starts verification. The next button compares the typed code with
 * activity.verifyCode and moves on to the update screen. Both buttons refuse an empty account and
 * the two fixed test-account values before doing anything else.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class FindPassWordClickListener implements View.OnClickListener {
	final FindPassWordActivity activity;

	FindPassWordClickListener(FindPassWordActivity findpasswordactivity) {
		this.activity = findpasswordactivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lbt_jz_activity_findpassword_getcode_button:
			if (activity.phoneInput.getText() == null
					|| StringUtil.isEmpty(activity.phoneInput.getText().toString())) {
				AppUtil.showShortToast(activity._context, "请输入手机号或者账号");
				return;
			}
			// Only accounts other than the two test values reach checkAccount. The get-code button
			// is then disabled, and it stays disabled until setGetCodeEnabled(true) is called, as
			// the countdown handler does on its what-2 message.
			if (activity.phoneInput.getText().toString().equals("13000000000")
					|| activity.phoneInput.getText().toString()
							.equals("demouser")) {
				AppUtil.showShortToast(activity._context, "该账号为测试账号，不支持找回密码");
			} else {
				activity.checkAccount();
				activity.setGetCodeEnabled(false);
			}
			break;

		case R.id.lbt_jz_activity_findpassword_next_button:
			if (activity.phoneInput.getText() == null
					|| StringUtil.isEmpty(activity.phoneInput.getText().toString())) {
				AppUtil.showShortToast(activity._context, "请输入手机号或者账号");
				return;
			} else {
				if (activity.phoneInput.getText().toString().equals("13000000000")
						|| activity.phoneInput.getText().toString()
								.equals("demouser")) {
					AppUtil.showShortToast(activity._context, "该账号为测试账号，不支持找回密码");
					return;
				}
			}
			if (activity.codeInput.getText() == null
					|| StringUtil.isEmpty(activity.codeInput.getText().toString())) {
				AppUtil.showShortToast(activity._context, "请输入验证码");
				return;
			}
			// verifyCode stays null until a code has been requested. This check has to come before
			// the comparison below, which unboxes verifyCode.
			if (activity.verifyCode == null) {
				AppUtil.showShortToast(activity._context, "您还未发送验证码");
				return;
			}
			// The typed code is trimmed and parsed as an int before comparing. On a match, this
			// screen finishes and the update screen starts with the typed account under "phone".
			// On a mismatch, only a toast is shown.
			if (Integer.parseInt(activity.codeInput.getText().toString().trim()) == activity.verifyCode
					.intValue()) {
				activity.finish();
				Intent intent = new Intent(activity._context,
						FindPassWord_UpdateActivity.class);
				intent.putExtra("phone", activity.phoneInput.getText().toString());
				activity.startActivity(intent);
				activity.animNext();
			} else {
				AppUtil.showShortToast(activity._context, "您输入的验证码不正确");
				return;
			}
			break;
		}
	}
}
