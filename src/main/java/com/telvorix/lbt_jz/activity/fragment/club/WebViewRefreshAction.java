package com.telvorix.lbt_jz.activity.fragment.club;

class WebViewRefreshAction implements rx.a.b<String> {
    final ChildTeachWebViewFragment fragment;

    WebViewRefreshAction(ChildTeachWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String str) {
        // The string argument is ignored; each call reloads the list.
        fragment.requestList();
    }
}
