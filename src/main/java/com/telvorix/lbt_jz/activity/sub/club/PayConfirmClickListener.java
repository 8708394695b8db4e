/*
 * Turns the confirmed order form into extras for the business pay screen. It closes the confirm
 * dialog first, then either shows a toast when data is missing, or passes the month count, price,
 * date text and business on. At the maximum count, the month extra includes the bonus months. The
 * price is read back from the displayed text, so that text must keep its one-character unit
 * suffix.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class PayConfirmClickListener implements View.OnClickListener {
    final MyBusinessDetailActivity activity;
    private final Dialog dialog;
    private final TextView priceView;
    private final TextView monthView;
    private final TextView dateView;

    PayConfirmClickListener(MyBusinessDetailActivity a, Dialog d, TextView pv, TextView mv,
                            TextView dv) {
        activity = a;
        dialog = d;
        priceView = pv;
        monthView = mv;
        dateView = dv;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the checks, so it is gone even when the toast path runs.
        dialog.dismiss();

        // Both default to 0 when the pay type or its fields are missing.
        int presentMonth = 0, maxMonth = 0;
        if (activity.payBusiness == null || StringUtil.isEmpty(priceView.getText().toString())) {
            AppUtil.showShortToast(activity._context, "没有获取到相关数据");
        } else {
            if (activity.payBusinessPayType != null) {
                if (activity.payBusinessPayType.getPresentMonth() != null) {
                    presentMonth = activity.payBusinessPayType.getPresentMonth();
                }
                if (activity.payBusinessPayType.getMaxMonth() != null) {
                    maxMonth = activity.payBusinessPayType.getMaxMonth();
                }
            }
            Intent intent = new Intent(activity._context, MyBusinessPayActivity.class);
            int month = Integer.parseInt(monthView.getText().toString());
            // Example: month 12, maxMonth 12 and presentMonth 2 send 14.
            if (month == maxMonth) {
                intent.putExtra("month", presentMonth + maxMonth);
            } else {
                intent.putExtra("month", month);
            }
            intent.putExtra("payType", 1);
            // The last character is dropped before parsing. Example: "120.0元" becomes 120.0.
            intent.putExtra("price", Double.parseDouble(priceView.getText()
                    .toString().substring(0, priceView.getText().toString().length() - 1)));

            intent.putExtra("date", dateView.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("payBusiness", activity.payBusiness);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.animNext();
        }
    }
}
