/*
 * Holds a SchoolModuleWebActivity reference and has no behaviour of its own.
 */
package com.telvorix.lbt_jz.activity.sub.club;

final class SchoolModuleWebHelperC {
    final SchoolModuleWebActivity activity;

    SchoolModuleWebHelperC(SchoolModuleWebActivity activity) {
        this.activity = activity;
    }
}
