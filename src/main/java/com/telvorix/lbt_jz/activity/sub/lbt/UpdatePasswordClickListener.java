/*
 * Validates the new password when the submit button is tapped. Only when every check passes does
 * it show the progress indicator and call submitNewPassword.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class UpdatePasswordClickListener implements View.OnClickListener {
	final FindPassWord_UpdateActivity activity;

	UpdatePasswordClickListener(FindPassWord_UpdateActivity findpasswordupdateactivity) {
		this.activity = findpasswordupdateactivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.lbt_jz_activity_findpassword_update_submit:

			// Checks run in order and stop at the first failure with a toast: empty input, a space
			// anywhere, length outside 6 to 20 inclusive, then StringUtil.hasNoSpecialChars. For
			// example, "abc 12345" fails on the space before its length is looked at.
			if (activity.passwordInput.getText() == null
					|| StringUtil.isEmpty(activity.passwordInput.getText().toString())) {
				AppUtil.showShortToast(activity._context, "请输入新密码或确认密码");
				return;
			}
			if (activity.passwordInput.getText().toString().indexOf(" ") != -1) {
				AppUtil.showShortToast(activity._context, "密码中间不能有空格");
				return;
			}
			if (activity.passwordInput.getText().length() < 6
					|| activity.passwordInput.getText().length() > 20) {
				AppUtil.showShortToast(activity._context, "密码必须在6-20之间");
				return;
			}
			if (!StringUtil.hasNoSpecialChars(activity.passwordInput.getText().toString())) {
				AppUtil.showShortToast(activity._context, "密码中不能含有特殊字符");
				return;
			}
			// The indicator is shown before submitNewPassword starts, so the user sees progress
			// for the whole request.
			activity.progressHud.show();

			activity.submitNewPassword();
			break;
		}
	}
}
