/*
 * Dispatches taps on PersonalInfoActivity. The two avatar views start pickAvatar, and
 * rl_kindergarten opens the gender list dialog wired to GenderPickListener. rl_birthday opens a
 * date picker whose choice goes to BirthdayPickCallback.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.component.CustomDatePicker;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.DateUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.Date;

class PersonalInfoClickListener implements View.OnClickListener {
    final PersonalInfoActivity personalInfoActivity;

    PersonalInfoClickListener(PersonalInfoActivity personalinfoactivity) {
        personalInfoActivity = personalinfoactivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_icon:
            case R.id.iv_student_icon:
                personalInfoActivity.pickAvatar();
                break;

            case R.id.rl_kindergarten:
                AppUtil.showAdapterListDialog(personalInfoActivity._context, "选择性别", personalInfoActivity.genderAdapter, new GenderPickListener(this), true);
                break;

            case R.id.rl_birthday:
                // The picker's initial date has three cases. With no stored birthday it opens at
                // today as yyyy-MM-dd. When the stored value contains "1900" it opens at
                // "2010-01-01", so a stored "1900-01-01" starts there. Otherwise it opens at the
                // stored birthday as is.
                String s = StringUtil.isEmpty(personalInfoActivity.student.getBirthday()) ? DateUtil.formatDate(new Date(), "yyyy-MM-dd") : personalInfoActivity.student.getBirthday().contains("1900") ? "2010-01-01" : personalInfoActivity.student.getBirthday();
                // A new picker is built on every tap and kept on the activity, replacing the
                // previous one.
                personalInfoActivity.datePicker = new CustomDatePicker(personalInfoActivity._context, CustomDatePicker.DateStyle.DS_YYYY_MM_DD, R.layout.custom_datepicker_layout, "请选择出生日期");
                personalInfoActivity.datePicker.setDateString(s);
                personalInfoActivity.datePicker.show();
                // The listener is attached after show; BirthdayPickCallback reaches the activity
                // through this listener's field.
                personalInfoActivity.datePicker.setListener(new BirthdayPickCallback(this));
                break;
        }
    }
}
