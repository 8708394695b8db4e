/*
 * Drives the membership purchase screen. Each tapped view updates shared state on MyVIPActivity:
 * serviceType (1 base, 2 expert), payType (1 month, 2 half year, 3 year), selectedMonthCount,
 * unusedText and the period label. The renew button then hands that state to PayActivity. Service
 * and period are chosen by separate clicks in either order, so each branch recomputes whatever the
 * other may have left stale, such as the month count, tip visibility and the price text carried
 * forward.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Date;

class VipClickListener implements View.OnClickListener {
    final MyVIPActivity activity;

    VipClickListener(MyVIPActivity myvipactivity) {
        activity = myvipactivity;
    }

    @Override
    public void onClick(View v) {
    switch (v.getId()) {
        default:
            break;

        // The current selection goes out as extras. unusedText is the price string copied from
        // whichever price label the last period or service click chose, so it is only as current
        // as that click.
        case R.id.renewButton:
            Intent payIntent;
            payIntent = new Intent(activity._context, PayActivity.class);
            payIntent.putExtra("serviceType", activity.serviceType);
            payIntent.putExtra("payType", activity.payType);
            payIntent.putExtra("month", activity.selectedMonthCount);
            payIntent.putExtra("sure_price", activity.unusedText);
            activity.startActivity(payIntent);
            activity.animNext();
            break;

        // Opens the question screen with a built-in title and body by default. payType 2 or 3
        // swaps in the activity's half-year or year present and info strings; payType 1 or any
        // other value keeps the built-in text.
        case R.id.tipLayout:
            String title = "\u7167\u7247\u4E66";
            String content = "        \u7167\u7247\u4e66\u5e73\u53f0\u5730\u5740\uff1ahttp://www.photobook.example\u8bf7\u767b\u5f55\u5e73\u53f0\u8be6\u7ec6\u4e86\u89e3\u7167\u7247\u4e66\u4fe1\u606f\u3002\u9009\u62e9\u4ea4\u8d39\u534a\u5e74\u7684\u7528\u6237\u53ef\u83b7\u5f97\u4e00\u672c\u7167\u7247\u4e66\uff0c\u8be5\u7167\u7247\u4e66\u5c06\u5728\u5f53\u524d\u7684\u5b66\u671f\u7ed3\u675f\u540e\u8d60\u9001\u3002\u9009\u62e9\u4ea4\u8d39\u4e00\u5e74\u7684\u7528\u6237\u53ef\u83b7\u5f97\u4e24\u672c\u7167\u7247\u4e66\uff0c\u4e00\u5b66\u5e74\u5305\u62ec\u4e24\u4e2a\u5b66\u671f\uff0c\u4e24\u672c\u7167\u7247\u4e66\u5c06\u5206\u522b\u5728\u5404\u4e2a\u5b66\u671f\u672b\u8d60\u9001";
            switch (((int) (activity.payType))) {
                default:
                    break;

                case 2:
                    title = activity.expertHalfYearPresent;
                    content = activity.expertHalfYearInfo;
                    break;

                case 3:
                    title = activity.expertYearPresent;
                    content = activity.expertYearInfo;
                    break;
            }
            Intent intent2 = new Intent(activity._context, MyVIPQuestionActivity.class);
            intent2.putExtra("vipTitle", title);
            intent2.putExtra("vipContent", content);
            activity.startActivity(intent2);
            activity.animNext();
            break;

        // The title-bar right button opens the same question screen with a fixed title and a
        // two-part body joined by a newline and a tab.
        case R.id.btn_title_right:
            Intent intent = new Intent(activity._context, MyVIPQuestionActivity.class);
            intent.putExtra("vipTitle", "\u4F1A\u5458\u5F00\u901A\u987B\u77E5");
            intent.putExtra("vipContent", (new StringBuilder("        \u6309\u6708\u4ea4\u8d39\u4e00\u6b21\u6700\u591a\u53ef\u9009\u62e94\u4e2a\u6708\u7684\u670d\u52a1\u65f6\u957f\uff0c\u6309\u6708\u7f34\u8d39\u6ca1\u6709\u4f18\u60e0\u6d3b\u52a8\uff1b\u9009\u62e9\u534a\u5e74\u4ea4\u8d39\u53ef\u4eab\u53d7\u516d\u4e2a\u6708\u7684\u670d\u52a1\u65f6\u957f\uff0c\u53ea\u9700\u7f34\u7eb35\u4e2a\u6708\u7684\u8d39\u7528\uff0c\u5e76\u4e14\u5728\u5b66\u671f\u672b\u53ef\u83b7\u8d60\u4e00\u672c\u7167\u7247\u4e66\uff1b\u9009\u62e91\u5e74\u4ea4\u8d39\u53ef\u4eab\u53d712\u4e2a\u6708\u7684\u670d\u52a1\u65f6\u957f\uff0c\u53ea\u9700\u7f34\u7eb310\u4e2a\u6708\u7684\u8d39\u7528\uff0c\u5e76\u4e14\u5728\u5b66\u671f\u672b\u53ef\u83b7\u8d60\u4e24\u672c\u7167\u7247\u4e66\u3002")).append("\n\t").append("\u6ce8\uff1a\u53ea\u6709\u9009\u62e9\u9ad8\u7ea7\u7248\u7684\u7528\u6237\u624d\u80fd\u83b7\u8d60\u7167\u7247\u4e66\u3002").toString());
            activity.startActivity(intent);
            activity.animNext();
            break;
        // The base and expert feature layouts are mutually exclusive. The tapped one is disabled
        // and turned blue while the other is re-enabled and turned orange, so tapping the current
        // choice again has no effect. Only the shown info list changes; prices and payType are
        // untouched.
        case R.id.baseLayout:
            activity.baseCheckImage.setVisibility(View.VISIBLE);
            activity.expertCheckImage.setVisibility(View.INVISIBLE);
            activity.showInfoList(activity.baseInfoList);
            activity.baseLayout.setEnabled(false);
            activity.expertLayout.setEnabled(true);
            activity.baseFeatureText.setTextColor(activity.getResources().getColor(R.color.blue_color));
            activity.expertFeatureText.setTextColor(activity.getResources().getColor(
                    R.color.text_orange));
            break;
        case R.id.expertLayout:
            activity.baseCheckImage.setVisibility(View.INVISIBLE);
            activity.expertCheckImage.setVisibility(View.VISIBLE);
            activity.showInfoList(activity.expertInfoList);
            activity.baseLayout.setEnabled(true);
            activity.expertLayout.setEnabled(false);
            activity.baseFeatureText.setTextColor(activity.getResources().getColor(R.color.text_orange));
            activity.expertFeatureText.setTextColor(activity.getResources().getColor(R.color.blue_color));
            break;
        // Monthly period: the count comes from the spinner when it has a selection; otherwise the
        // previous selectedMonthCount is kept.
        case R.id.monthLayout:
            activity.monthRadio.setChecked(true);
            activity.halfYearRadio.setChecked(false);
            activity.yearRadio.setChecked(false);
            // For monthly payment the tip panel is hidden whatever the service type.
            activity.tipLayout.setVisibility(View.GONE);
            activity.payType = 1;
            if (activity.monthSpinner.getSelectedItem() != null)
                activity.selectedMonthCount = (Integer) activity.monthSpinner.getSelectedItem();
            // With no startTime or no endTime, the label is a fixed prefix plus today advanced by
            // selectedMonthCount months. Otherwise it is startTime, a separator, then endTime
            // parsed as yyyy-MM-dd and advanced by the same count, so a renewal runs on from the
            // current end date, for example six months past endTime for a half year.
            if (StringUtil.isEmpty(activity.startTime) || StringUtil.isEmpty(activity.endTime)) {
                activity.periodText.setText((new StringBuilder("\u5373\u65E5\u8D77\u81F3"))
                        .append(DateUtil.addMonths(new Date(), activity.selectedMonthCount)).toString());
            }else {
                activity.periodText.setText((new StringBuilder(String.valueOf(activity.startTime))).append("\u81F3")
                        .append(DateUtil.addMonths(DateUtil.parseDate(activity.endTime, "yyyy-MM-dd"), activity.selectedMonthCount)).toString());
            }
            // This label's text is what the renew button later sends as sure_price.
            activity.unusedText = activity.basePriceMonthText.getText().toString();
            break;
        case R.id.halfYearLayout:
            activity.monthRadio.setChecked(false);
            activity.halfYearRadio.setChecked(true);
            activity.yearRadio.setChecked(false);
            // The tip panel follows the service type: hidden for 1, shown for 2, and left as it is
            // for any other value.
            switch (activity.serviceType) {

                case 1:
                    activity.tipLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    activity.tipLayout.setVisibility(View.VISIBLE);
                    break;
            }
            // The header is set to the expert half-year present text whichever service type is
            // selected.
            activity.headerText.setText(activity.expertHalfYearPresent);
            activity.payType = 2;
            // Half year and year fix the count at 6 and 12 and ignore the spinner, so the period
            // label below always spans that many months.
            activity.selectedMonthCount = 6;
            if (StringUtil.isEmpty(activity.startTime) || StringUtil.isEmpty(activity.endTime)) {
                activity.periodText.setText((new StringBuilder("\u5373\u65E5\u8D77\u81F3"))
                        .append(DateUtil.addMonths(new Date(), activity.selectedMonthCount)).toString());
            }else {
                activity.periodText.setText((new StringBuilder(String.valueOf(activity.startTime))).append("\u81F3")
                        .append(DateUtil.addMonths(DateUtil.parseDate(activity.endTime, "yyyy-MM-dd"), activity.selectedMonthCount)).toString());
            }
            activity.unusedText = activity.basePriceHalfYearText.getText().toString();
            break;
        case R.id.yearLayout:
            activity.monthRadio.setChecked(false);
            activity.halfYearRadio.setChecked(false);
            activity.yearRadio.setChecked(true);
            switch (activity.serviceType) {

                case 1:
                    activity.tipLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    activity.tipLayout.setVisibility(View.VISIBLE);
                    break;
            }
            activity.headerText.setText(activity.expertYearPresent);
            activity.payType = 3;
            activity.selectedMonthCount = 12;
            if (StringUtil.isEmpty(activity.startTime) || StringUtil.isEmpty(activity.endTime)) {
                activity.periodText.setText((new StringBuilder("\u5373\u65E5\u8D77\u81F3"))
                        .append(DateUtil.addMonths(new Date(), activity.selectedMonthCount)).toString());
            }else {
                activity.periodText.setText((new StringBuilder(String.valueOf(activity.startTime))).append("\u81F3")
                        .append(DateUtil.addMonths(DateUtil.parseDate(activity.endTime, "yyyy-MM-dd"), activity.selectedMonthCount)).toString());
            }
            activity.unusedText = activity.basePriceYearText.getText().toString();
            break;
        // Switching to base service: selectedMonthCount is read from the spinner first, so the
        // monthly price can be recomputed. It is then reset to 6 or 12 below when payType is half
        // year or year.
        case R.id.baseServiceLayout:
            if (activity.monthSpinner.getSelectedItem() != null)
                activity.selectedMonthCount = (Integer) activity.monthSpinner.getSelectedItem();
            activity.baseServiceCheckImage.setVisibility(View.VISIBLE);
            activity.expertServiceCheckImage.setVisibility(View.INVISIBLE);
            activity.baseServiceLayout.setEnabled(false);
            activity.expertServiceLayout.setEnabled(true);
            activity.serviceBaseText.setTextColor(activity.getResources().getColor(R.color.blue_color));
            activity.serviceExpertText.setTextColor(activity.getResources().getColor(
                    R.color.text_orange));
            activity.serviceType = 1;
            // showPrices receives the base price triple. The monthly label is then overwritten
            // with the spinner months times the base monthly price; for example, 3 months at 20.0
            // gives priceFormat.format(60.0).
            activity.showPrices(activity.baseMonthPrice, activity.baseHalfYearPrice, activity.baseYearPrice);
            activity.basePriceMonthText.setText((new StringBuilder(String.valueOf(activity.priceFormat
                    .format(activity.selectedMonthCount * activity.baseMonthPrice.doubleValue()))))
                    .toString());
            activity.tipLayout.setVisibility(View.GONE);
            // unusedText is re-read from the label for the current payType, so the renew button
            // carries the price just shown. A payType outside 1 to 3 leaves both it and the count
            // unchanged.
            switch (activity.payType) {

                case 1:
                    activity.unusedText = activity.basePriceMonthText.getText().toString();
                    break;
                case 2:
                    activity.selectedMonthCount = 6;
                    activity.unusedText = activity.basePriceHalfYearText.getText().toString();
                    break;
                case 3:
                    activity.selectedMonthCount = 12;
                    activity.unusedText = activity.basePriceYearText.getText().toString();
                    break;
            }
            // The period label is rebuilt after the count correction, so it matches the period
            // length and not the spinner value used for the price.
            if (StringUtil.isEmpty(activity.startTime) || StringUtil.isEmpty(activity.endTime)) {
                activity.periodText.setText((new StringBuilder("\u5373\u65E5\u8D77\u81F3"))
                        .append(DateUtil.addMonths(new Date(), activity.selectedMonthCount)).toString());
            }else {
                activity.periodText.setText((new StringBuilder(String.valueOf(activity.startTime))).append("\u81F3")
                        .append(DateUtil.addMonths(DateUtil.parseDate(activity.endTime, "yyyy-MM-dd"), activity.selectedMonthCount)).toString());
            }
            break;
        case R.id.expertServiceLayout:
            if (activity.monthSpinner.getSelectedItem() != null)
                activity.selectedMonthCount = (Integer) activity.monthSpinner.getSelectedItem();
            activity.baseServiceCheckImage.setVisibility(View.INVISIBLE);
            activity.expertServiceCheckImage.setVisibility(View.VISIBLE);
            activity.baseServiceLayout.setEnabled(true);
            activity.expertServiceLayout.setEnabled(false);
            activity.serviceBaseText.setTextColor(activity.getResources().getColor(R.color.text_orange));
            activity.serviceExpertText.setTextColor(activity.getResources().getColor(
                    R.color.blue_color));
            // The expert branch mirrors the base one with the expert price triple. The monthly
            // amount is written into the same basePriceMonthText label, which the payType switch
            // below reads for payType 1.
            activity.serviceType = 2;
            activity.showPrices(activity.expertMonthPrice, activity.expertHalfYearPrice, activity.expertYearPrice);
            activity.basePriceMonthText.setText((new StringBuilder(String.valueOf(activity.priceFormat
                    .format(activity.selectedMonthCount * activity.expertMonthPrice.doubleValue()))))
                    .toString());
            // Unlike base service, the tip panel is shown here for half year and year and left as
            // it is for monthly.
            if (activity.payType != 1)
                activity.tipLayout.setVisibility(View.VISIBLE);
            switch (activity.payType) {

                case 1:
                    activity.unusedText = activity.basePriceMonthText.getText().toString();
                    break;
                case 2:
                    activity.selectedMonthCount = 6;
                    activity.unusedText = activity.basePriceHalfYearText.getText().toString();
                    break;
                case 3:
                    activity.selectedMonthCount = 12;
                    activity.unusedText = activity.basePriceYearText.getText().toString();
                    break;
            }
            if (StringUtil.isEmpty(activity.startTime) || StringUtil.isEmpty(activity.endTime)) {
                activity.periodText.setText((new StringBuilder("\u5373\u65E5\u8D77\u81F3"))
                        .append(DateUtil.addMonths(new Date(), activity.selectedMonthCount)).toString());
            }else {
                activity.periodText.setText((new StringBuilder(String.valueOf(activity.startTime))).append("\u81F3")
                        .append(DateUtil.addMonths(DateUtil.parseDate(activity.endTime, "yyyy-MM-dd"), activity.selectedMonthCount)).toString());
            }
            break;
    }
}
}
