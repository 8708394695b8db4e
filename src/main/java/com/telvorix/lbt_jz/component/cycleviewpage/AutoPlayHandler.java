/*
 * Handles the two timer messages of the carousel. On a scroll message it moves the pager one page
 * forward, unless the user is dragging. On a resume message it only re-arms the timer. Both
 * branches first cancel any pending copy of the auto-play task and then post a fresh one after the
 * interval, so this path never stacks extra ticks.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

import android.content.Context;
import android.os.Message;

class AutoPlayHandler extends ContextHandler {
    final CycleViewPager pager;

    AutoPlayHandler(CycleViewPager pager,Context context) {
        super(context);
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // With an empty image list neither branch runs and nothing is reposted, so the auto-play
        // chain stops until something posts the task again.
        if (msg.what == pager.scrollMessage && pager.imageViews.size() != 0) {
            if (!pager.dragging) {
                int max = pager.imageViews.size() + 1;
                //手机上显示的页的索引
                int position = (pager.currentPosition + 1) % pager.imageViews.size();
                pager.viewPager.setCurrentItem(position, true);
                if(position == max) {
                    pager.viewPager.setCurrentItem(1, false);
                }
            }
            // AutoPlayRunnable compares this timestamp with the interval to tell a recent move
            // from a due tick.
            pager.lastScrollTime = System.currentTimeMillis();
            pager.handler.removeCallbacks(pager.autoPlayTask);
            pager.handler.postDelayed(pager.autoPlayTask, pager.interval);
        } else if (msg.what == pager.resumeMessage && pager.imageViews.size() != 0) {
            pager.handler.removeCallbacks(pager.autoPlayTask);
            pager.handler.postDelayed(pager.autoPlayTask, pager.interval);
        }
    }
}
