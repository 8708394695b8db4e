/*
 * Reports a 100-character limit on the comment box: after each edit it writes the remaining count
 * into the activity's titleView, and it shows a toast when the text reaches the limit.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvorix.lbt_jz.util.AppUtil;

class CharLimitWatcher implements TextWatcher {
    final CommendInputForDynamicActivity activity;
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        // The check is equality, not >=, so the toast appears only when the length is exactly 100;
        // pasting from 99 straight to 105 characters shows no toast.
        if (s.toString().length() == 100) {
            AppUtil.showShortToast(this.activity._context, (CharSequence) ("最多输入"+100+"字"));
        }
        // The remaining count is 100 minus the current length; for example, 37 typed characters
        // show 63.
        this.activity.titleView.setText(String.valueOf(100 - s.toString().length()));
    }
    CharLimitWatcher(CommendInputForDynamicActivity commendInputForDynamicActivity) {
        this.activity = commendInputForDynamicActivity;
    }
}
