/*
 * Action that ignores its String argument and makes MainSchoolModuleFragment reload its server
 * configuration.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

class ModuleRefreshAction implements rx.functions.Action1<String> {
    final MainSchoolModuleFragment fragment;

    ModuleRefreshAction(MainSchoolModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(String str) {
        fragment.initServerConfig();
    }
}
