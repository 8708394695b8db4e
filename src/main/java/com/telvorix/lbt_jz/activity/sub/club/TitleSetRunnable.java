/*
 * Runnable that sets the activity's tvTitleName text, reaching the activity through a
 * TemperatureMonitoringActivity.School object.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.util.StringUtil;

class TitleSetRunnable
    implements Runnable
{
    final TemperatureMonitoringActivity.School school;
    private final String title;

    @Override
    public void run()
    {
        // When StringUtil.isEmpty reports the given title as empty, a fixed default text is shown
        // instead.
        if (!StringUtil.isEmpty(title))
        {
            school.activity.tvTitleName.setText(title);
            return;
        } else
        {
            school.activity.tvTitleName.setText("\u56ed\u6240\u4f53\u68c0");
            return;
        }
    }

    TitleSetRunnable(TemperatureMonitoringActivity.School school, String s)
    {
        this.school = school;
        title = s;
    }
}
