/*
 * Handles the back control of the health review screen: with jsBackEnabled set, it asks the web
 * page to return to its own index through toIndex(); otherwise it closes the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

class HealthReviewBackListener implements View.OnClickListener {
    HealthReviewBackListener(HealthReviewActivity activity) {
        super();
        this.activity = activity;
    }

    final HealthReviewActivity activity;

    @Override
    public void onClick(View v) {
        // HealthReviewHandler sets this flag only after a 200 status; on the bundled error page it
        // is false, so back closes the screen.
        if (activity.jsBackEnabled) {
            activity.webView.loadUrl("javascript:toIndex()");
        } else {
            //运行系统返回事件
            activity.finish();
            activity.animBack();
        }
    }
}
