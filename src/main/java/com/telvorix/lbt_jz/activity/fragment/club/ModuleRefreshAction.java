package com.telvorix.lbt_jz.activity.fragment.club;

/**
 * The string argument is ignored; each call re-runs initServerConfig on the fragment.
 */
class ModuleRefreshAction implements rx.a.b<String> {
    final MainSchoolModuleFragment fragment;

    ModuleRefreshAction(MainSchoolModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String str) {
        fragment.initServerConfig();
    }
}
