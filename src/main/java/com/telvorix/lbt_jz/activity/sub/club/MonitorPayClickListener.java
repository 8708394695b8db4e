/*
 * Sends the monitor pay activity's price and month count to the pay web view. Unlike the business
 * pay listener, it puts no bean extra, and the service type comes from a constant instead of a
 * business.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * Opens the pay web view with serviceType fixed at 6 and payType at 2. The confirm and cancel layouts
 * differ only in cardType, 1 and 2.
 */
class MonitorPayClickListener implements View.OnClickListener {
    final MyBusinessMonitorPayActivity activity;

    MonitorPayClickListener(MyBusinessMonitorPayActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_business_pay_confirm_layout:
                Intent intent = new Intent(activity._context,
                        MyBusinessPayWebViewActivity.class);

                Bundle bundle = new Bundle();
                // price and payCount are the only extras read from the activity. The rest are
                // constants, so the receiver sees serviceType 6 and payType 2 on every tap.
                bundle.putDouble("price", activity.price);
                bundle.putInt("cardType", 1);
                bundle.putInt("serviceType", 6);
                bundle.putInt("payCount", activity.month);
                bundle.putInt("payType", 2);
                intent.putExtras(bundle);
                // Each tap starts a fresh web view activity and leaves this one open.
                activity.startActivity(intent);
                break;

            case R.id.my_business_pay_cancle_layout:
                Intent intent2 = new Intent(activity._context,
                        MyBusinessPayWebViewActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putDouble("price", activity.price);
                bundle2.putInt("serviceType", 6);

                bundle2.putInt("cardType", 2);
                bundle2.putInt("payCount", activity.month);
                bundle2.putInt("payType", 2);
                intent2.putExtras(bundle2);
                activity.startActivity(intent2);
                break;

            default:
                break;
        }
    }
}
