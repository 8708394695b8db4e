/*
 * Sets the health review title bar from a title passed in through the School owner, falling back
 * to a fixed default.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.util.StringUtil;

class HealthReviewTitleTask implements Runnable {
    private final String title;
    final HealthReviewActivity.School owner;


    HealthReviewTitleTask(HealthReviewActivity.School owner, String title) {
        super();
        this.owner = owner;
        this.title = title;
    }

    @Override
    public void run() {
        // When StringUtil.isEmpty treats the title as empty, the label shows "健康评测" instead.
        if (!StringUtil.isEmpty(title)) {
            owner.activity.tvTitleName.setText(title);
        } else {
            owner.activity.tvTitleName.setText("健康评测");
        }
    }
}
