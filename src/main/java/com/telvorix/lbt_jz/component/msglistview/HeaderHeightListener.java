/*
 * Reads the header layout's height into the list view on the first global layout, then unregisters
 * itself so it runs only once.
 */
package com.telvorix.lbt_jz.component.msglistview;

import android.view.ViewTreeObserver;

class HeaderHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    
    final MsgListView listView;

    HeaderHeightListener(MsgListView mlistView) {
        this.listView = mlistView;
    }

    @Override
    public void onGlobalLayout() {
        listView.headerHeight = listView.headerLayout.getHeight();
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
