/*
 * Runnable that finishes the activity reached through a TemperatureMonitoringActivity.Finish
 * object, then runs its animBack transition.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class FinishRunnable2
    implements Runnable
{
    final TemperatureMonitoringActivity.Finish jsFinish;

    @Override
    public void run()
    {
        jsFinish.activity.finish();
        jsFinish.activity.animBack();
    }

    FinishRunnable2(TemperatureMonitoringActivity.Finish finish)
    {
        jsFinish = finish;
    }
}
