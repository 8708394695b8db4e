/*
 * Handles two clicks on the business detail screen. The rule text opens a web view on the
 * business's service description. The renew button decides whether an order may go ahead: it is
 * refused with a toast while openStatus is 2 or 3. Otherwise, service types 3 and 4 ask for
 * confirmation when isSafeGrow is set, and type 7 asks when relation marks either contained
 * business as already ordered. Each path that goes ahead shows progressHud and calls
 * checkSchoolPayBusiness, either directly or from a confirm listener once the user agrees.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

class BusinessDetailClickListener implements View.OnClickListener {
    final MyBusinessDetailActivity activity;

    BusinessDetailClickListener(MyBusinessDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_business_detail_rule_text:
                // The module title is the business name followed by a fixed "business rules"
                // suffix.
                Intent intent = new Intent(activity._context,
                        WebViewActivity.class);
                intent.putExtra("URL", activity.payBusiness.getServiceDesc());
                intent.putExtra("ModuleName",
                        activity.payBusiness.getName() + "业务规则");
                activity.startActivity(intent);
                activity.animNext();
                break;

            case R.id.my_business_detail_renew_button:

                // openStatus is tested before serviceType. A business that is still opening (2) or
                // was ordered by SMS (3) therefore never reaches any confirm dialog.
                if (activity.openStatus == 2) {
                    AppUtil.showShortToast(activity._context, "业务正在开通中");

                } else if (activity.openStatus == 3) {
                    AppUtil.showShortToast(activity._context, "您当前的业务是通过短信形式订购的，需要退订后再行开通！");
                } else if (activity.payBusiness.getServiceType() != null
                        && activity.payBusiness.getServiceType() == 3) {
                    // 报平安
                    if (activity.isSafeGrow) {
                        // 已订购平安成长业务，需确认后再订购
                        activity.dialog = AppUtil.showConfirmDialog(activity._context, "提示",
                                "您订购的报平安业务已经包含在平安成长业务中，是否确认订购？",
                                new PlainServiceConfirmListener(BusinessDetailClickListener.this),
                                true, false);
                    } else {
                        // With no safe-growth order there is no overlap to confirm, so the check
                        // starts at once.
                        activity.progressHud.show();
                        activity.checkSchoolPayBusiness();
                    }
                } else if (activity.payBusiness.getServiceType() != null
                        && activity.payBusiness.getServiceType() == 4) {
                    // 健康档案
                    if (activity.isSafeGrow) {
                        // 已订购平安成长业务，需确认后再订购
                        activity.dialog = AppUtil.showConfirmDialog(activity._context, "提示",
                                "您订购的健康档案业务已经包含在平安成长业务中，是否确认订购？",
                                new HealthArchiveConfirmListener(BusinessDetailClickListener.this),
                                true, false);
                    } else {
                        activity.progressHud.show();
                        activity.checkSchoolPayBusiness();
                    }
                } else if (activity.payBusiness.getServiceType() != null
                        && activity.payBusiness.getServiceType() == 7) {
                    // 平安成长，需要判断平安成长下是否有健康档案和平安业务
                    boolean plainService = activity.relation[0];
                    // relation holds the plain-service flag at index 0 and the health-archive flag
                    // at index 1, so it needs at least two entries.
                    boolean healthArchive = activity.relation[1];
                    if (!plainService && !healthArchive) {
                        activity.progressHud.show();
                        activity.checkSchoolPayBusiness();
                    } else {
                        // In this branch at least one flag is true, and the three tests below
                        // cover every such case, so msg is always replaced.
                        String msg = "";
                        if (plainService && !healthArchive) {
                            msg = "您订购的平安成长业务包含了已订购的报平安业务，是否确认订购？";
                        } else if (!plainService && healthArchive) {
                            msg = "您订购的平安成长业务包含了已订购的健康档案业务，是否确认订购？";
                        } else if (plainService && healthArchive) {
                            msg = "您订购的平安成长业务包含了已订购的健康档案业务和报平安业务，是否确认订购？";
                        }
                        // The dialog is kept on the activity because the confirm listener
                        // dismisses it through activity.dialog.
                        activity.dialog = AppUtil.showConfirmDialog(activity._context, "提示",
                                msg,
                                new GrowthServiceConfirmListener(BusinessDetailClickListener.this),
                                true, false);
                    }
                } else {
                    // Any other service type, including a null one, skips confirmation.
                    activity.progressHud.show();
                    activity.checkSchoolPayBusiness();
                }

                break;
            default:
                break;
        }
    }
}
