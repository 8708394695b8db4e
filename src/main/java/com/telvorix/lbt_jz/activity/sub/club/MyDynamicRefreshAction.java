/*
 * Rx callback that ignores the emitted string and asks the dynamic activity to update its comment
 * count.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import rx.functions.Action1;

class MyDynamicRefreshAction implements Action1<String> {
    final MyDynamicActivity activity;

    MyDynamicRefreshAction(MyDynamicActivity a) {
        activity = a;
    }

    @Override
    public void call(String s) {
        activity.updateCommentCount();
    }
}
