/*
 * Runnable that calls the health review activity's doNothing method, reaching the activity through
 * the JsReturnHomeObj owner.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class HealthReviewReturnHomeTask implements Runnable {
    final HealthReviewActivity.JsReturnHomeObj owner;

    HealthReviewReturnHomeTask(HealthReviewActivity.JsReturnHomeObj owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.doNothing();
    }
}
