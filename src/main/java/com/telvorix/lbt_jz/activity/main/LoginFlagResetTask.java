/*
 * Timer task that resets LoginActivity's static exit state when its delay elapses: exitPending
 * goes back to false and exitHintSuppressed becomes true.
 */
package com.telvorix.lbt_jz.activity.main;

import java.util.TimerTask;

/**
 * LoginActivity 重置退出提示任务
 */
class LoginFlagResetTask extends TimerTask
{
    final LoginActivity activity;

    LoginFlagResetTask(LoginActivity activity)
    {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see java.util.TimerTask#run()
     */
    @Override
    public void run()
    {
        LoginActivity.exitPending = false;
        LoginActivity.exitHintSuppressed = true;
    }
}
