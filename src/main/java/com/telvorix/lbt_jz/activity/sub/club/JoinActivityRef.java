package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Holds a reference to the owning MyJoinActivity and has no behaviour of its own.
 */
final class JoinActivityRef {
    final MyJoinActivity activity;

    JoinActivityRef(MyJoinActivity activity) {
        this.activity = activity;
    }
}
