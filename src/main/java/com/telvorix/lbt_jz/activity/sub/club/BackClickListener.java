/*
 * Back-button handler for TemperatureMonitoringActivity: while onIndexPage is set it asks the page
 * script to go to its index instead of leaving; otherwise it finishes the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class BackClickListener
    implements View.OnClickListener
{
    final TemperatureMonitoringActivity activity;

    @Override
    public void onClick(View view)
    {
        if (activity.onIndexPage)
        {
            activity.webView.loadUrl("javascript:toIndex()");
            return;
        } else
        {
            activity.finish();
            return;
        }
    }

    BackClickListener(TemperatureMonitoringActivity temperaturemonitoringactivity)
    {
        activity = temperaturemonitoringactivity;
    }
}
