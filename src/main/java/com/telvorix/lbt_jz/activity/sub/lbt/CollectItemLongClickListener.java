/*
 * On long-press, shows a confirm dialog for cancelling the pressed item's collection and stores it
 * in the activity's loadingDialog, so the confirm listener can dismiss it.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.DiscoverData;
import com.telvorix.lbt_jz.util.AppUtil;

class CollectItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyCollectActivity activity;

    CollectItemLongClickListener(MyCollectActivity mycollectactivity) {
        activity = mycollectactivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterview, View view, int index, long id) {
        DiscoverData itemData = (DiscoverData) adapterview.getAdapter().getItem(index);
        activity.loadingDialog = AppUtil.showConfirmDialog(activity._context, "提示", "确定要取消收藏么？", new CancelCollectClickListener(this, itemData), true, false);
        // Returning true consumes the long press, so a plain item click is not also delivered for
        // the same touch.
        return true;
    }
}
