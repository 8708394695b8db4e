/*
 * Action that ignores its String argument and asks ChildTeachWebViewFragment to request its
 * discover list again.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

class WebViewRefreshAction implements rx.functions.Action1<String> {
    final ChildTeachWebViewFragment fragment;

    WebViewRefreshAction(ChildTeachWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(String str) {
        fragment.requestList();
    }
}
