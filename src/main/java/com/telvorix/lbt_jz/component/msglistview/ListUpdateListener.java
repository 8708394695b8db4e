/*
 * Scroll listener that also hears when the list's pull areas change size.
 */
package com.telvorix.lbt_jz.component.msglistview;

import android.view.View;
import android.widget.AbsListView;

public interface ListUpdateListener extends AbsListView.OnScrollListener {
    
    public void onListUpdated(View view);
    
}
