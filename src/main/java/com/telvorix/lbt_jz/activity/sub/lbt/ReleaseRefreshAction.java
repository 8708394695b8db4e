/*
 * RxJava callback that hides the emoji panel of the release screen whenever a string is emitted;
 * the string's value is ignored.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import rx.functions.Action1;

class ReleaseRefreshAction implements Action1<String> {
    final ReleasestatusWithVedioActivity releaseActivity;

    ReleaseRefreshAction(ReleasestatusWithVedioActivity releasestatuswithvedioactivity) {
        releaseActivity = releasestatuswithvedioactivity;
    }

    @Override
    public void call(String s) {
        releaseActivity.hideEmojiPanel();
    }
}
