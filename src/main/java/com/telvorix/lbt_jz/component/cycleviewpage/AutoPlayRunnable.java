/*
 * Timer tick for the carousel. While the hosting activity is alive and auto-play is on, it asks
 * the handler either to scroll or only to resume waiting, depending on how recently the pager last
 * moved.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

class AutoPlayRunnable implements Runnable {

    final CycleViewPager    pager;

    AutoPlayRunnable(CycleViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        // Returning without sending a message ends the timer chain once the activity is gone.
        if (pager.getActivity() == null || pager.getActivity().isFinishing()) {
            return;
        }
        // 只有在允许自动播放情况下才继续
        if (pager.autoPlay == true) {
            // The 500 ms slack lets a slightly early tick still scroll. With interval 5000, a page
            // that moved 4600 ms ago is due (4600 > 4500); one that moved 3000 ms ago only resumes
            // the wait.
            if (System.currentTimeMillis() - pager.lastScrollTime > pager.interval - 500) {
                pager.handler.sendEmptyMessage(pager.scrollMessage);
            } else {
                pager.handler.sendEmptyMessage(pager.resumeMessage);
            }
        }
    }
}
