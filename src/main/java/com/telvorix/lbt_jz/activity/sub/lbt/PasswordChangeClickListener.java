/*
 * Checks the three password fields of SetPassWordActivity before asking it to change the password.
 * The checks run in a fixed order and stop at the first failure with a toast: a blocked student
 * id, empty fields, spaces, a wrong old password, a confirmation that does not match, a length
 * outside 6 to 20, a new password equal to the old one, and special characters. Only when every
 * check passes does it show the loading indicator and call changePassword.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class PasswordChangeClickListener implements View.OnClickListener{

    final SetPassWordActivity activity;

    PasswordChangeClickListener(SetPassWordActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // 修改密码
        if (activity.iCurrStuId == 168211) {
            AppUtil.showShortToast(activity._context, "该账号为测试账号，请不要修改密码！");
            return;
        }
        // The null checks come first, so toString is never called on a null Editable; emptiness is
        // then decided by StringUtil.isEmpty.
        if (activity.oldPwdInput.getText() != null
                && activity.newPwdInput.getText() != null
                && activity.confirmPwdInput.getText() != null
                && !StringUtil.isEmpty(activity.oldPwdInput
                .getText().toString())
                && !StringUtil.isEmpty(activity.newPwdInput
                .getText().toString())
                && !StringUtil.isEmpty(activity.confirmPwdInput
                .getText().toString())) {
            // indexOf(" ") is -1 only when no space character appears anywhere, so "abc 123" is
            // rejected; the check looks for the plain space only.
            if (activity.oldPwdInput.getText().toString().indexOf(" ")
                    == -1
                    && activity.newPwdInput.getText().toString()
                    .indexOf(" ") == -1
                    && activity.confirmPwdInput.getText()
                    .toString().indexOf(" ") == -1) {
                // The typed old password is compared, case-sensitively, with the login password
                // held in loginUserBean.
                if (activity.loginUserBean.getvLoginPwd().equals(
                        activity.oldPwdInput.getText().toString())) {
                    if (activity.newPwdInput.getText().toString()
                            .equals(activity.confirmPwdInput.getText()
                                    .toString())) {
                        // The length counts the Editable's chars, so "12345" (5) fails while
                        // lengths 6 through 20 inclusive pass.
                        if (activity.newPwdInput.getText().length() >= 6
                                && activity.newPwdInput.getText().length() <= 20) {
                            // The old password has already matched at this point, so this also
                            // rejects a new password equal to the typed old one.
                            if (activity.newPwdInput.getText().toString()
                                    .equals(activity.loginUserBean
                                            .getvLoginPwd())) {
                                AppUtil.showShortToast(activity._context,
                                        "新密码不能与旧密码一致");
                                return;
                            }
                            // Which characters count as special is decided by
                            // StringUtil.hasNoSpecialChars.
                            if (StringUtil
                                    .hasNoSpecialChars(activity.newPwdInput
                                            .getText().toString())) {
                                // The loading indicator is shown before changePassword is called;
                                // nothing in this listener hides it again.
                                activity.loadingHud.show();
                                activity.changePassword();
                            } else {
                                // 密码中不能含有特殊字符。
                                AppUtil.showShortToast(activity._context,
                                        "密码中不能含有特殊字符");
                            }
                        } else {
                            AppUtil.showShortToast(activity._context,
                                    "密码必须在6-20之间");
                        }

                    } else {
                        // 密码输入有误：两次输入密码不一致
                        AppUtil.showShortToast(activity._context,
                                "两次输入密码不一致");
                    }
                } else {
                    AppUtil.showShortToast(
                            activity._context, "您输入的旧密码不正确");
                }
            } else {
                AppUtil.showShortToast(activity._context,
                        "您输入的字符中间不能有空格");
            }
        } else {
            AppUtil.showShortToast(activity._context, "旧密码或新密码不能为空");
        }
    }
}
