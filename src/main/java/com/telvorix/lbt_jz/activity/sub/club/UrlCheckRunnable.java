/*
 * Runnable that gets the status for the activity's url from getHttpStatus and sends it, as a
 * Message's what, to activity.handler.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Message;

class UrlCheckRunnable
    implements Runnable
{
    final TemperatureMonitoringActivity activity;

    @Override
    public final void run()
    {
        Message message = new Message();
        int i = activity.getHttpStatus(activity.url);
        message.what = i;
        activity.handler.sendMessage(message);
    }

    UrlCheckRunnable(TemperatureMonitoringActivity temperaturemonitoringactivity)
    {
        activity = temperaturemonitoringactivity;
    }
}
