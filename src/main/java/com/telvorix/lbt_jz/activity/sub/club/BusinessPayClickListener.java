/*
 * Copies the pay activity's chosen pay type bean, price, service type, month count and payType2
 * into extras for the pay web view. The month count goes under payCount, and payType2 goes under
 * payType, so the receiver must read those keys.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * Opens the pay web view for the current business. The confirm and cancel layouts (debit and
 * credit card) differ only in cardType, 1 and 2.
 */
class BusinessPayClickListener implements View.OnClickListener {
    final MyBusinessPayActivity activity;

    BusinessPayClickListener(MyBusinessPayActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_business_pay_confirm_layout:
                Intent intent = new Intent(activity._context,
                        MyBusinessPayWebViewActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", activity.payType);
                bundle.putDouble("price", activity.price);
                bundle.putInt("cardType", 1);
                // getServiceType is unboxed into putInt, so the business must carry a non-null
                // service type when this runs.
                bundle.putInt("serviceType", activity.business.getServiceType());
                bundle.putInt("payCount", activity.month);
                bundle.putInt("payType", activity.payType2);
                intent.putExtras(bundle);
                // Nothing here finishes the pay activity, so it stays beneath the web view.
                activity.startActivity(intent);
                break;

            case R.id.my_business_pay_cancle_layout:
                Intent intent2 = new Intent(activity._context,
                        MyBusinessPayWebViewActivity.class);
                Bundle bundle2 = new Bundle();
                // These are the same extras as the confirm branch. Only the insertion order
                // differs, and that does not affect how the Bundle is read.
                bundle2.putSerializable("bean", activity.payType);
                bundle2.putDouble("price", activity.price);
                bundle2.putInt("serviceType", activity.business.getServiceType());
                bundle2.putInt("cardType", 2);
                bundle2.putInt("payCount", activity.month);
                bundle2.putInt("payType", activity.payType2);
                intent2.putExtras(bundle2);
                activity.startActivity(intent2);
                break;

            default:
                break;
        }
    }
}
