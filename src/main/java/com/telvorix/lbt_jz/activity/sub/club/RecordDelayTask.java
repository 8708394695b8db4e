package com.telvorix.lbt_jz.activity.sub.club;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer's thread. Message 1 asks the activity's recordHandler to stop the recording on
 * the handler's own thread; the timer, made for this one task, then ends its thread.
 */
class RecordDelayTask extends TimerTask
{
    final RecordTouchListener touchListener;
    private final Timer timer;

    @Override
    public final void run()
    {
        touchListener.activity.recordHandler.sendEmptyMessage(1);
        timer.cancel();
    }

    RecordDelayTask(RecordTouchListener recordtouchlistener, Timer timer)
    {
        touchListener = recordtouchlistener;
        this.timer = timer;
    }

}
