/*
 * Runnable whose only work is calling onLoadFinished on the activity held by the given
 * TemperatureMonitoringActivity.JsReturnHomeObj.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class ReturnHomeRunnable2
    implements Runnable
{
    final TemperatureMonitoringActivity.JsReturnHomeObj jsReturnHome;

    @Override
    public void run()
    {
        jsReturnHome.activity.onLoadFinished();
    }

    ReturnHomeRunnable2(TemperatureMonitoringActivity.JsReturnHomeObj jsreturnhomeobj)
    {
        jsReturnHome = jsreturnhomeobj;
    }
}
