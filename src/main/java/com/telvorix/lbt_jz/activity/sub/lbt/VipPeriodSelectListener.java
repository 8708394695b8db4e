/*
 * Reacts to a month count chosen in MyVIPActivity's spinner. It fires the month layout's click,
 * stores the count and shows the price for the current service type. It then shows the period the
 * purchase would cover and copies the price text into unusedText.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Date;

class VipPeriodSelectListener implements AdapterView.OnItemSelectedListener {
    final MyVIPActivity vipActivity;

    VipPeriodSelectListener(MyVIPActivity myvipactivity) {
        vipActivity = myvipactivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int position, long id) {
        // performClick runs the monthLayout's click handler before selectedMonthCount changes, so
        // that handler still sees the previous count.
        vipActivity.monthLayout.performClick();
        // Spinner items must be Integers.
        vipActivity.selectedMonthCount = (Integer) adapterview.getItemAtPosition(position);
        switch (vipActivity.serviceType) {
            case 1:
                // The price is months times the monthly price, formatted by priceFormat; for
                // example, 3 months at 20.0 gives a formatted 60.0. serviceType 1 uses the base
                // price and 2 the expert price; any other type leaves the text unchanged.
                vipActivity.basePriceMonthText.setText((new StringBuilder())
                        .append(vipActivity.priceFormat.format((double) vipActivity.selectedMonthCount * vipActivity.baseMonthPrice.doubleValue())).toString());
                break;

            case 2:
                vipActivity.basePriceMonthText.setText((new StringBuilder())
                        .append(vipActivity.priceFormat.format((double) vipActivity.selectedMonthCount * vipActivity.expertMonthPrice.doubleValue())).toString());
                break;
        }
        // When both startTime and endTime are set, the period runs from startTime to endTime plus
        // the chosen months, and endTime must parse as yyyy-MM-dd. Otherwise the text is the
        // prefix literal followed by today plus the chosen months.
        if (!StringUtil.isEmpty(vipActivity.startTime) && !StringUtil.isEmpty(vipActivity.endTime))
            vipActivity.periodText
                    .setText((new StringBuilder())
                            .append(vipActivity.startTime)
                            .append("\u81F3")
                            .append(DateUtil
                                    .addMonths(DateUtil.parseDate(vipActivity.endTime, "yyyy-MM-dd"),
                                            vipActivity.selectedMonthCount)).toString());
        else
            vipActivity.periodText
                    .setText((new StringBuilder("\u5373\u65E5\u8D77\u81F3"))
                            .append(DateUtil.addMonths(new Date(),
                                    vipActivity.selectedMonthCount)).toString());
        // unusedText takes the label as it stands after the switch, which for an unknown
        // serviceType is the previous text.
        vipActivity.unusedText = vipActivity.basePriceMonthText.getText()
                .toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
