/*
 * Closes the health review activity and plays its back animation, reaching the activity through
 * the Finish owner.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class HealthReviewFinishTask implements Runnable {
    /**
     * 关闭页面
     */
    final HealthReviewActivity.Finish owner;

    HealthReviewFinishTask(HealthReviewActivity.Finish owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        // finish() comes first, then animBack(), which sets the exit transition for this close.
        owner.activity.finish();
        owner.activity.animBack();
    }
}
