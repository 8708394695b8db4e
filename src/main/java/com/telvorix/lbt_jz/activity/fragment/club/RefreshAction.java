package com.telvorix.lbt_jz.activity.fragment.club;

/**
 * The string argument is ignored; each call re-runs initServerConfig on the fragment.
 */
class RefreshAction implements rx.a.b<String> {
    final MainSchoolFragment fragment;

    RefreshAction(MainSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String str) {
        fragment.initServerConfig();
    }
}
