/*
 * Routes two clicks in VaccineBirthdayActivity. The birthday text opens a date picker seeded with
 * the stored year, month and day. The confirm button starts a background update when
 * isInVaccinePeriod allows it, and otherwise shows a toast rejecting the age.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.DatePickerDialog;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

class VaccineBirthdayClickListener implements View.OnClickListener {
    final VaccineBirthdayActivity activity;
    VaccineBirthdayClickListener(VaccineBirthdayActivity activity){
        this.activity = activity;
    }
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_birthday:
                // The picked date goes to VaccineBirthdayDateSetListener, which writes back the
                // three fields and the birthday string that the confirm branch sends.
                new DatePickerDialog(activity._context, new VaccineBirthdayDateSetListener(this), activity.birthYear, activity.birthMonth,
                        activity.birthDay).show();
                break;
            case R.id.btn_confirm:
                // Any exception from the period check or from starting the thread is only printed,
                // and the user gets no message.
                try {
                    if (activity.isInVaccinePeriod()) {
                        activity.progressHud.show();
                        new VaccineBirthdayUpdateThread(activity, activity.birthday).start();
                    } else {
                        AppUtil.showShortToast(activity._context, "无效年龄，只允许设置年龄为0-6岁幼儿，请重新设置");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
