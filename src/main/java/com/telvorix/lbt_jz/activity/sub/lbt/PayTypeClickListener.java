/*
 * Turns a tap on a payment option into a payment request on PayActivity. A new loading HUD is
 * created and shown, the card type and label are set, and then submitPayRequest runs.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

/**
 * Handles the two pay-method layouts. It records the card type and module name, then submits the
 * payment request.
 */
class PayTypeClickListener implements View.OnClickListener {
    final PayActivity payActivity;

    PayTypeClickListener(PayActivity payactivity) {
        payActivity = payactivity;
    }

    @Override
    public void onClick(View view) {
        // A new HUD replaces the activity's previous one on every tap, and submitPayRequest is
        // called while it is showing.
        payActivity.progressHud = AppUtil.createLoadingHud(payActivity._context, "正在初始化支付环境请稍后...");
        payActivity.progressHud.show();
        switch (view.getId()) {
            case R.id.firstPayLayout:
                // Card type 1 goes with the label "储蓄卡支付" (debit card payment) and card type 2
                // with "信用卡支付" (credit card payment).
                payActivity.cardType = 1;
                payActivity.moduleName = "储蓄卡支付";
                break;

            case R.id.secondPayLayout:
                payActivity.cardType = 2;
                payActivity.moduleName = "信用卡支付";
                break;
        }
        // A view id that matches neither case still submits, using whatever cardType and
        // moduleName were set before.
        payActivity.submitPayRequest();
    }
}
