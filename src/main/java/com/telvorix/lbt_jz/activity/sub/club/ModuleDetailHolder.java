/*
 * Holds a SchoolModuleDetailActivity reference and has no behaviour of its own.
 */
package com.telvorix.lbt_jz.activity.sub.club;

final class ModuleDetailHolder {
    final SchoolModuleDetailActivity activity;

    ModuleDetailHolder(SchoolModuleDetailActivity activity) {
        this.activity = activity;
    }
}
