/*
 * Dispatches taps on the five menu entries of VaccineActivity. For entries one to four, isLock 0
 * opens a prompt dialog stored in activity.dialog, with an entry-specific listener that requests
 * the pay business. Otherwise the entry's screen starts, followed by animNext. Entry one also
 * checks the stored birthday: a missing birthday, or one that fails the month check, leads to
 * VaccineBirthdayActivity, and only a passing one opens VaccineModuleActivity. Entry five only
 * shows a toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Date;

class VaccineMenuClickListener implements View.OnClickListener {
    final VaccineActivity activity;
    VaccineMenuClickListener(VaccineActivity activity){
        this.activity = activity;
    }
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_item1:
                // The dialog is stored on the activity because the HealthArchiveDialog listeners
                // dismiss it through activity.dialog.
                if(activity.isLock==0){
                    activity.dialog = AppUtil.showConfirmDialogWithButtons(activity._context, "提示", "您还没有开通健康档案业务哦，开通后即可看到宝宝的健康信息，现在去开通吧！", new HealthArchiveDialogOpenListener(this), true, true,"现在开通", "取消");
                }else {
                    try {
                        // Without a birthday the month check cannot run, so the user is sent to
                        // set one first; that screen gets no module extras from here.
                        if (StringUtil.isEmpty(activity.loginUserBean.getvBirthday())) {
                            Intent birthdayIntent = new Intent(activity._context, VaccineBirthdayActivity.class);
                            activity.startActivity(birthdayIntent);
                            activity.animNext();
                        } else {
                            String birth = activity.loginUserBean.getvBirthday();
                            // Today is turned into yyyy-MM-dd text because monthsBetween takes
                            // both dates as strings.
                            String now = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
                            // The vaccine plan opens only when monthsBetween(now, birth) is at most
                            // 144. A larger result sends the user back to the birthday screen.
                            int m = DateUtil.monthsBetween(now, birth);
                            if (m <= 144) {
                                Intent intent = new Intent(activity._context, VaccineModuleActivity.class);
                                intent.putExtra("ModuleName", "疫苗计划");
                                intent.putExtra("ModuleId", activity.ModuleId);
                                activity.startActivity(intent);
                                activity.animNext();
                            } else {
                                // Same target as the missing-birthday branch, also without extras,
                                // but this intent is kept in activity.intent.
                                activity.intent = new Intent(activity._context, VaccineBirthdayActivity.class);
                                activity.startActivity(activity.intent);
                                activity.animNext();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the date handling or the launch ends here, with a
                        // toast and no navigation.
                        AppUtil.showShortToast(activity._context, "打开出错");
                    }
                }
                break;
            case R.id.linear_item2:
                if(activity.isLock==0){
                    activity.dialog = AppUtil.showConfirmDialogWithButtons(activity._context, "提示", "您还没有开通健康档案业务哦，开通后即可看到宝宝的健康信息，现在去开通吧！", new HealthArchiveDialogCloseListener(this), true, true,"现在开通", "取消");
                }else {
                    // Opens HealthReviewActivity with only ModuleName set; no ModuleId is passed,
                    // unlike the vaccine plan.
                    Intent temperatureMonitoringIntent = new Intent(activity._context, HealthReviewActivity.class);
                    temperatureMonitoringIntent.putExtra("ModuleName", "健康评测");
                    activity.startActivity(temperatureMonitoringIntent);
                    activity.animNext();
                }
                break;
            case R.id.linear_item3:
                if(activity.isLock==0){
                    activity.dialog = AppUtil.showConfirmDialogWithButtons(activity._context, "提示", "您还没有开通健康档案业务哦，开通后即可看到宝宝的健康信息，现在去开通吧！", new HealthArchiveDialogCancelListener(this), true, true,"现在开通", "取消");
                }else {
                    // Temperature monitoring gets only ModuleName, as does the next entry.
                    Intent temperatureMonitoringIntent = new Intent(activity._context, TemperatureMonitoringActivity.class);
                    temperatureMonitoringIntent.putExtra("ModuleName", "体温监测");
                    activity.startActivity(temperatureMonitoringIntent);
                    activity.animNext();
                }
                break;
            case R.id.linear_item4:
                if(activity.isLock==0){
                    activity.dialog = AppUtil.showConfirmDialogWithButtons(activity._context, "提示", "您还没有开通健康档案业务哦，开通后即可看到宝宝的健康信息，现在去开通吧！", new HealthArchiveDialogSkipListener(this), true, true,"现在开通", "取消");
                }else {
                    Intent vaccineStatisticsIntent = new Intent(activity._context, SchoolHealthActivity.class);
                    vaccineStatisticsIntent.putExtra("ModuleName", "园所体检");
                    activity.startActivity(vaccineStatisticsIntent);
                    activity.animNext();
                }
                break;
            case R.id.linear_item5:
                // This entry has no lock check and opens nothing.
                AppUtil.showShortToast(activity._context, "敬请期待");
                break;
        }
    }
}
