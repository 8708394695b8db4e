/*
 * Keeps a final reference to the detail activity and adds no behaviour of its own.
 */
package com.telvorix.lbt_jz.activity.sub.club;

final class FinderDetailHolder {
    final FinderDetailActivity activity;

    FinderDetailHolder(FinderDetailActivity activity){
        this.activity = activity;
    }
}
