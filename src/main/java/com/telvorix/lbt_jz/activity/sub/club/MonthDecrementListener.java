/*
 * Lowers the month count in the order form by one and brings the price text and expiry date back
 * with it, reversing the increment listener. It reads the per-month price from the price view's
 * tag and moves the activity's shared calendar. Both listeners must therefore act on the same
 * calendar for the shown date to stay consistent with the count.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;
import android.widget.TextView;

import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

class MonthDecrementListener implements View.OnClickListener {
    final MyBusinessDetailActivity activity;
    private final TextView countView;
    private final TextView priceView;
    private final TextView dateView;

    MonthDecrementListener(MyBusinessDetailActivity a, TextView cv, TextView pv, TextView dv) {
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
            // Without a maximum the click does nothing at all.
            if (activity.payBusinessPayType.getMaxMonth() != null) {
                int maxMonth = activity.payBusinessPayType.getMaxMonth();
                // The count text must be a plain integer; other text makes parseInt throw.
                int currentMonth = Integer.parseInt(countView.getText()
                        .toString());
                // The count never drops below 1.
                if (currentMonth > 1) {
                    countView.setText((currentMonth - 1) + "");
                    // The count has already changed here, so a missing tag leaves the price and
                    // date at their old values.
                    if (priceView.getTag() != null) {
                        double monthPrice = Double.parseDouble(
                                priceView.getTag().toString());

                        // Example: tag 10 and count 12 give a new count of 11 and the text
                        // "110.0元".
                        priceView.setText((monthPrice * (currentMonth - 1))
                                + "元");
                        // Stepping down from the maximum also removes the bonus months added on
                        // reaching it. Example: presentMonth 2 moves the calendar back 3 months
                        // instead of 1.
                        if (currentMonth == maxMonth) {
                            if (presentMonth > 0) {
                                activity.calendar.add(Calendar.MONTH, 0 - presentMonth - 1);
                                Date mDate = new Date(activity.calendar.getTimeInMillis());
                                dateView.setText(DateUtil.formatDate(mDate, "yyyy-MM-dd"));
                            } else {
                                activity.calendar.add(Calendar.MONTH, -1);
                                Date mDate = new Date(activity.calendar.getTimeInMillis());
                                dateView.setText(DateUtil.formatDate(mDate, "yyyy-MM-dd"));
                            }
                        } else {
                            activity.calendar.add(Calendar.MONTH, -1);
                            Date mDate = new Date(activity.calendar.getTimeInMillis());
                            dateView.setText(DateUtil.formatDate(mDate, "yyyy-MM-dd"));
                        }
                    }
                }
            }
        }
    }
}
