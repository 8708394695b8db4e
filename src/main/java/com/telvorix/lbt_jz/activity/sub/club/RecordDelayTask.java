package com.telvorix.lbt_jz.activity.sub.club;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread. Message 1 asks the activity's recordHandler to stop the recording on
 * the handler's own thread.
 */
class RecordDelayTask extends TimerTask
{
    final RecordTouchListener touchListener;

    @Override
    public final void run()
    {
        touchListener.activity.recordHandler.sendEmptyMessage(1);
    }

    RecordDelayTask(RecordTouchListener recordtouchlistener)
    {
        touchListener = recordtouchlistener;
    }

}
