/*
 * Holds a SchoolModuleWebActivity reference and has no behaviour of its own.
 */
package com.telvorix.lbt_jz.activity.sub.club;

final class SchoolModuleWebHelperA {
    final SchoolModuleWebActivity activity;

    SchoolModuleWebHelperA(SchoolModuleWebActivity activity) {
        this.activity = activity;
    }
}
