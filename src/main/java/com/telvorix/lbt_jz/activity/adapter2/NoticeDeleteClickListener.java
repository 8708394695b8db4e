/*
 * Handles a notice row's delete button. It stores a confirm dialog on the adapter and closes the
 * row's swipe layout at once. The tapped button, whose tag fillValues set to the row's NoticeBean,
 * is passed on to the confirm listener.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;

import com.telvorix.lbt_jz.component.swipeListView.SwipeLayout;
import com.telvorix.lbt_jz.util.AppUtil;

class NoticeDeleteClickListener implements View.OnClickListener {
    final NoticeSwipeAdapter owner;
    private final SwipeLayout swipeLayout;

    NoticeDeleteClickListener(NoticeSwipeAdapter adapter, SwipeLayout rowLayout) {
        this.owner = adapter;
        this.swipeLayout = rowLayout;
    }

    @Override
    public void onClick(View deleteButton) {
        this.owner.deleteDialog = AppUtil.showConfirmDialog(this.owner.context, "删除", "确定删除？", new NoticeDeleteConfirmListener(this, deleteButton), true, false);
        this.swipeLayout.close();
    }
}
