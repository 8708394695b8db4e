/*
 * Receives the date chosen in the birthday picker and checks it with the activity's isWithinDays.
 * If the check passes, it shows the progress HUD and starts a BirthdayUpdateThread with that date;
 * if not, it shows a rejection toast.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.telvorix.lbt_jz.component.DatePickCallback;
import com.telvorix.lbt_jz.util.AppUtil;

class BirthdayPickCallback
    implements DatePickCallback
{
    final PersonalInfoClickListener parent;

    BirthdayPickCallback(PersonalInfoClickListener piclicklistener)
    {
        parent = piclicklistener;
    }

    @Override
    public void onDatePicked(String Date)
    {
        try
        {
            // The date string is passed on exactly as the picker produced it, both to this check
            // and to the thread.
            boolean result = parent.personalInfoActivity.isWithinDays(Date);
            if(result)
            {
                parent.personalInfoActivity.progressHud.show();
                BirthdayUpdateThread birthdayUpdate = new BirthdayUpdateThread(parent.personalInfoActivity, Date);
                birthdayUpdate.start();
            } else
            {
                AppUtil.showShortToast(parent.personalInfoActivity._context, "\u65E0\u6548\u5E74\u9F84\uFF0C\u53EA\u5141\u8BB8\u8BBE\u7F6E\u5E74\u9F84\u4E3A0-6\u5C81\u5E7C\u513F\uFF0C\u8BF7\u91CD\u65B0\u8BBE\u7F6E");
            }
        }
        catch(Exception e)
        {
            // Any exception thrown by the check, the HUD or the thread start ends in this second
            // toast instead.
            AppUtil.showShortToast(parent.personalInfoActivity._context, "\u8BBE\u7F6E\u5931\u8D25");
        }
    }
}
