/*
 * Action that ignores its String argument and makes MainSchoolFragment reload its server
 * configuration.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

class RefreshAction implements rx.functions.Action1<String> {
    final MainSchoolFragment fragment;

    RefreshAction(MainSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(String str) {
        fragment.initServerConfig();
    }
}
