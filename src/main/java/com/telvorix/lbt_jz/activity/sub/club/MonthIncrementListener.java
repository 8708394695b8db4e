/*
 * Raises the month count in the order form by one, up to the pay type's maximum, and recomputes
 * the price text and expiry date. It reads the per-month price from the price view's tag and
 * advances the activity's shared calendar. The decrement listener moves the same calendar back, so
 * the two stay in step only while they share it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

class MonthIncrementListener implements View.OnClickListener {
    final MyBusinessDetailActivity activity;
    private final TextView countView;
    private final TextView priceView;
    private final TextView dateView;

    MonthIncrementListener(MyBusinessDetailActivity a, TextView cv, TextView pv, TextView dv) {
        activity = a;
        countView = cv;
        priceView = pv;
        dateView = dv;
    }

    @Override
    public void onClick(View v) {
        // Stays 0 when the pay type has no bonus months.
        int presentMonth = 0;
        if (activity.payBusinessPayType != null) {
            if (activity.payBusinessPayType.getPresentMonth() != null) {
                presentMonth = activity.payBusinessPayType.getPresentMonth();
            }
            if (activity.payBusinessPayType.getMaxMonth() != null) {
                int maxMonth = activity.payBusinessPayType.getMaxMonth();
                // The count text must be a plain integer, or parseInt throws.
                int currentMonth = Integer.parseInt(countView.getText().toString());
                // At the maximum the click is ignored, so the count never exceeds maxMonth.
                if (currentMonth < maxMonth) {
                    countView.setText((currentMonth + 1) + "");
                    if (priceView.getTag() != null) {
                        double monthPrice = Double.parseDouble(priceView.getTag().toString());
                        // Example: tag 10 and count 11 give a new count of 12 and the text
                        // "120.0元".
                        priceView.setText((monthPrice * (currentMonth + 1)) + "元");

                        // This step lands on the maximum, which also adds the bonus months.
                        // Example: presentMonth 2 moves the calendar 3 months ahead and appends a
                        // note of 2 free months to the date.
                        if (currentMonth == maxMonth - 1) {
                            if (presentMonth > 0) {
                                activity.calendar.add(Calendar.MONTH, presentMonth + 1);
                                Date mDate = new Date(activity.calendar.getTimeInMillis());
                                dateView.setText(DateUtil.formatDate(mDate, "yyyy-MM-dd") + "(赠送" + presentMonth
                                        + "个月)");
                            } else {
                                activity.calendar.add(Calendar.MONTH, 1);
                                Date mDate = new Date(activity.calendar.getTimeInMillis());
                                dateView.setText(DateUtil.formatDate(mDate, "yyyy-MM-dd"));
                            }
                        } else {
                            activity.calendar.add(Calendar.MONTH, 1);
                            Date mDate = new Date(activity.calendar.getTimeInMillis());
                            dateView.setText(DateUtil.formatDate(mDate, "yyyy-MM-dd"));
                        }
                    }
                }
            }
        }
    }
}
