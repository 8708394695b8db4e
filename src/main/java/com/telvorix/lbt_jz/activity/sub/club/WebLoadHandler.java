/*
 * Handler that picks the page by status code: 200 sets onIndexPage and loads url, while any other
 * code clears onIndexPage, which BackClickListener reads, and loads the bundled error page.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

class WebLoadHandler extends Handler
{
    final TemperatureMonitoringActivity activity;

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            activity.onIndexPage = false;
            activity.webView.loadUrl("file:///android_asset/error.html");
            return;

        case 200:
            activity.onIndexPage = true;
            break;
        }
        activity.webView.loadUrl(activity.url);
    }

    WebLoadHandler(TemperatureMonitoringActivity temperaturemonitoringactivity)
    {
        activity = temperaturemonitoringactivity;
    }
}
