/*
 * Updates VaccineDetailActivity after a status change. On 1000 it stores the returned status and
 * sets the label: 1 shows as given, and any other value is checked against the due date, which is
 * the birthday plus the vaccine age in days. On 1001 it shows a failure toast. The progress
 * overlay is dismissed after either case.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

class VaccineDetailHandler extends Handler {
    final VaccineDetailActivity activity;

    VaccineDetailHandler(VaccineDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1000:
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    activity.status = bundle.getInt("status");
                    if (activity.status == 1) {
                        //接种提示文字
                        activity.statusText.setText("已接种");
                    } else {
                        // A null vaccine age counts as 0, so the due date is the birthday itself.
                        int age = 0;
                        if (activity.vaccine.getVaccineAge() != null) {
                            age = activity.vaccine.getVaccineAge();
                        }
                        Date birth = DateUtil.parseDate(activity.loginUserBean.getvBirthday(), "yyyy-MM-dd");
                        activity.calendar.setTime(birth);
                        // The age is in days. For example, age 30 is thirty days later.
                        activity.calendar.add(Calendar.DAY_OF_MONTH, age);
                        // The date is formatted and parsed again to drop the time of day, so the
                        // due date is midnight of the birthday plus age days.
                        String today = DateUtil.formatDate(activity.calendar.getTime(), "yyyy-MM-dd");
                        Date d2 = DateUtil.parseDate(today, "yyyy-MM-dd");
                        // A positive gap means the current time is past that midnight, so on the
                        // due day itself the label already reads "应已接种".
                        long l = new Date().getTime() - d2.getTime();
                        if (l > 0) {
                            //接种提示文字
                            activity.statusText.setText("应已接种");
                        } else {
                            //接种提示文字
                            activity.statusText.setText("未接种");
                        }
                    }

                }
                // Shown for 1000 even when the bundle is null and no label was changed.
                AppUtil.showShortToast(activity._context, "修改成功");
                break;
            case 1001:
                AppUtil.showShortToast(activity._context, "修改失败");
                break;

        }
        activity.progressHud.dismiss();

    }
}
