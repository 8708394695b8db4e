/*
 * Rx action that ignores its message: it shows the loading state, resets pageIndex to 0 and
 * reloads the comments from the first page.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

class StatueRefreshAction implements rx.functions.Action1<String> {
    final StatueDetailActivity StatueDetailActivity;

    StatueRefreshAction(StatueDetailActivity StatueDetailActivity) {
        this.StatueDetailActivity = StatueDetailActivity;
    }

    @Override
    public void call(String msg) {
        StatueDetailActivity.showDataLoad();
        // pageIndex is reset before loadComments so that a 10002 reply to this reload shows the
        // empty layout rather than the end-of-data toast.
        StatueDetailActivity.pageIndex = 0;
        StatueDetailActivity.loadComments();
    }
}
