/*
 * Rx callback that ignores the emitted string and redraws the dynamic list, doing nothing while
 * the adapter is still null.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import rx.functions.Action1;

class MyDynamicNotifyAction implements Action1<String> {
    final MyDynamicActivity activity;

    MyDynamicNotifyAction(MyDynamicActivity a) {
        activity = a;
    }

    @Override
    public void call(String s) {
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
