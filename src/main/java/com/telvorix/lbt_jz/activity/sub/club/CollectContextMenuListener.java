/*
 * Builds the long-press menu of the favourites list, with a title and two entries in group 0.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.ContextMenu;
import android.view.View;

class CollectContextMenuListener implements View.OnCreateContextMenuListener {
    final ChildCareCollectActivity activity;
    CollectContextMenuListener(ChildCareCollectActivity activity) {this.activity = activity;}

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("提示");
        // Item ids 0 ("取消收藏", remove from favourites) and 1 ("更多操作", more actions) identify the
        // chosen entry in the selection callback.
        menu.add(0, 0, 0, "取消收藏");
        menu.add(0, 1, 0, "更多操作");
    }

} // End class CollectContextMenuListener
