/*
 * Closes the detail screen on click, first posting an empty KINDERGARTEN_CALLBACK event on RxBus
 * so subscribers receive it before finish runs.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.util.RxBus;

class CloseClickListener implements View.OnClickListener {
    final StatueDetailActivity StatueDetailActivity;

    CloseClickListener(StatueDetailActivity StatueDetailActivity) {
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public void onClick(View v) {
        RxBus.getInstance().post("KINDERGARTEN_CALLBACK", "");
        StatueDetailActivity.finish();
    }
}
