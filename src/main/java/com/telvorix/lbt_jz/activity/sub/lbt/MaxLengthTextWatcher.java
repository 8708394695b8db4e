package com.telvorix.lbt_jz.activity.sub.lbt;

import android.text.Editable;
import android.text.TextWatcher;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * Watches the release text field and shows a toast when its content is exactly 500 characters
 * long; the before-change and on-change hooks do nothing.
 */
class MaxLengthTextWatcher
    implements TextWatcher
{
    final ReleasestatusWithVedioActivity releaseActivity;

    MaxLengthTextWatcher(ReleasestatusWithVedioActivity releasestatuswithvedioactivity)
    {
        releaseActivity = releasestatuswithvedioactivity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // The test is for equality, so lengths of 499 or 501 give no toast. Each edit that leaves
        // the text at 500, such as replacing one character, shows it again.
        if(editable.toString().length() == 500)
            AppUtil.showShortToast(releaseActivity._context, "\u6700\u591a\u8f93\u5165500\u5b57");
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
