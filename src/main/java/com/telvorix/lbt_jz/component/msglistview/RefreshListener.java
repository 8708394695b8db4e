/*
 * Callbacks fired when a pull at the list's top or bottom passes its threshold.
 */
package com.telvorix.lbt_jz.component.msglistview;

public interface RefreshListener {
    
    public void onRefresh();
    public void onLoadMore();
    
}
