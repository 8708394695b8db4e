/*
 * Background thread started with each recording that sends the elapsed time to recordHandler as
 * message 100, the message ProgressHandler turns into recordProgress updates.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Message;

class ProgressThread extends Thread
{
    final SmallVideoMainActivity activity;

    // Reports the elapsed recording time every 100 ms, up to 60 seconds
    @Override
    public void run()
    {
        int i = 0;
        try
        {
            // wasActive is checked before each send, so clearing it stops the loop within 100 ms;
            // if it stays set, the loop sends 601 messages, for 0 through 60000.
            for (; i <= 60000 && activity.wasActive; i += 100)
            {
                Message message = activity.recordHandler.obtainMessage();
                message.what = 100;
                Bundle bundle = new Bundle();
                bundle.putInt("time", i);
                message.setData(bundle);
                activity.recordHandler.sendMessage(message);
                sleep(100L);
            }
            return;
        }
        catch (InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }
    }

    ProgressThread(SmallVideoMainActivity smallvideomainactivity)
    {
        activity = smallvideomainactivity;
    }
}
