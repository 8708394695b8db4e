/*
 * Only keeps a ProfileActivity reference and has no behaviour of its own.
 */
package com.telvorix.lbt_jz.activity.sub.club;

final class ProfileHolder {
    final ProfileActivity activity;

    ProfileHolder(ProfileActivity activity) {
        this.activity = activity;
    }
}
