/*
 * Back button for the school-health page: while atIndex is true it runs the page's toIndex()
 * script; otherwise it finishes the activity with the animBack exit.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

/**
 * <p>返回事件监听器</p>
 */
class SchoolHealthBackListener implements View.OnClickListener {
    final SchoolHealthActivity activity;

    SchoolHealthBackListener(SchoolHealthActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if(activity.atIndex){
            activity.webView.loadUrl("javascript:toIndex()");
        }else{
            activity.finish();
            activity.animBack();
        }
    }
}
