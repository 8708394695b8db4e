/*
 * Handles the 1000 and 1001 codes and the "date" extra that BirthdayUpdateThread produces, and
 * closes the HUD for every message. On 1000 it writes the new date into the local DAO, the login
 * bean, the application's shared map and the student. It then recomputes and stores the age and
 * reloads the student. On 1001 it shows "修改失败" (update failed).
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

class PersonalInfoUpdateHandler extends Handler {
    final PersonalInfoActivity personalInfoActivity;

    PersonalInfoUpdateHandler(PersonalInfoActivity personalinfoactivity) {
        personalInfoActivity = personalinfoactivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        personalInfoActivity.progressHud.dismiss();
        switch (message.what) {
            case 1000:
                personalInfoActivity.changed = true;
                Bundle bundle = message.getData();
                if (bundle != null) {
                    String s = bundle.getString("date");
                    personalInfoActivity.studentDao.updateBirthday(personalInfoActivity.loginUserBean.getiCurrStuId().intValue(), s);
                    personalInfoActivity.loginUserBean.setvBirthday(s);
                    ((MainApplication) personalInfoActivity._context.getApplication()).getMap().put("GLOBAL_LOGININFO", personalInfoActivity.loginUserBean);
                    personalInfoActivity.student.setBirthday(s);
                    // The stored string must parse as yyyy-MM-dd, the format the picker was opened
                    // with.
                    Date date = DateUtil.parseDate(s, "yyyy-MM-dd");
                    Date date1 = new Date();
                    long dateMills = date1.getTime();
                    long birthdayMills = date.getTime();
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(dateMills);
                    Calendar birth = Calendar.getInstance();
                    birth.setTimeInMillis(birthdayMills);
                    // age in years since the birthday
                    int ages = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                    // Month and day compare the calendar fields directly. For a birthday five
                    // years back whose month is still ahead of the current month, 5 - 1 = 4 is
                    // stored.
                    if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                            || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                            && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                        ages--;
                    }
                    // The picker lets a birthday up to a month ahead through; that counts as 0.
                    personalInfoActivity.studentDao.updateAge(personalInfoActivity.iCurrStuId, Math.max(ages, 0));
                    // substring(0, 10) needs at least 10 characters, which a yyyy-MM-dd string
                    // has.
                    personalInfoActivity.birthdayText.setText(s.substring(0, 10));
                }
                // The success toast, the student reload and the sendFlowerRecord call with 12 all
                // run even when no date came in the bundle.
                AppUtil.showShortToast(personalInfoActivity._context, "修改成功");
                // Reloading from the DAO replaces the student object just edited, so the screen
                // keeps the DAO's copy.
                personalInfoActivity.student = personalInfoActivity.studentDao.getStudentById(personalInfoActivity.iCurrStuId);
                AppUtil.sendFlowerRecord(personalInfoActivity._context, 12, personalInfoActivity.loginUserBean.getiCurrStuId().intValue());
                break;

            case 1001:
                AppUtil.showShortToast(personalInfoActivity._context, "修改失败");
                break;

            default:
                break;
        }
    }
}
