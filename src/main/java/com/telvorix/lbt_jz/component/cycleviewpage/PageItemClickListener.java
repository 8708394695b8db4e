/*
 * Forwards a tap on a carousel page to the user callback. It passes the data item at
 * currentPosition - 1, which matches loop mode, where adapter page 1 holds the first real item.
 */
package com.telvorix.lbt_jz.component.cycleviewpage;

import android.view.View;

class PageItemClickListener implements View.OnClickListener{
    final CyclePagerAdapter adapter;

    PageItemClickListener(CyclePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.pager.itemClickListener.onItemClick(adapter.pager.data.get(adapter.pager.currentPosition-1),adapter.pager.currentPosition,v);
    }
}
