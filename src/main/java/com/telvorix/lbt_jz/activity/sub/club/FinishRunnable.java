/*
 * Closes the activity reached through a SchoolHealthActivity.Finish, then runs its animBack exit.
 */
package com.telvorix.lbt_jz.activity.sub.club;

/**
 * <p>关闭当前页面启动方法</p>
 */
class FinishRunnable implements Runnable {
    final SchoolHealthActivity.Finish finish;

    FinishRunnable(SchoolHealthActivity.Finish finish) {
        this.finish = finish;
    }

    public void run() {
        finish.activity.finish();
        finish.activity.animBack();
    }
}
