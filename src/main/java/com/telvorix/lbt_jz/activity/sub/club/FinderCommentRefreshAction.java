/*
 * Rx action that ignores the message it receives and shows the loading toast, then reloads the
 * comment list.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import rx.functions.Action1;

class FinderCommentRefreshAction implements Action1<String> {
    final FinderDetailCommentActivity activity;

    FinderCommentRefreshAction(FinderDetailCommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(String message){
        activity.showDataLoad();
        activity.refresh();
    }
}
