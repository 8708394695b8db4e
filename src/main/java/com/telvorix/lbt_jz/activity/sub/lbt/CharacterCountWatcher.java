/*
 * Shows how many of 500 characters remain in the activity's input by rewriting its count label
 * after every edit, and shows a toast when an edit leaves the text at exactly 500.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 *输入框内字数改变监听器，显示剩余可输入字数
 */
class CharacterCountWatcher implements TextWatcher {
    final ReleasestatusWithVedioActivity activity;

    CharacterCountWatcher(ReleasestatusWithVedioActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    // 输入后监听
    @Override
    public void afterTextChanged(Editable s) {
        // The toast appears only when the length is exactly 500; the count label below is updated
        // either way.
        if (s.toString().length() == 500) {
            AppUtil.showShortToast(activity._context, "最多输入500字");
        }
        // The remaining count is 500 minus the current length, so 480 typed characters set the
        // label to "20"; adding "" turns the int into the text the label takes.
        activity.tvCount.setText(500 - s.toString().length() + "");
    }
}
