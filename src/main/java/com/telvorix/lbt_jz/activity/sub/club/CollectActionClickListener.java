/*
 * Handles the bottom bar of the favourites screen in selection mode. One button toggles select-all
 * on both the adapter and the list rows. The other removes the checked favourites, but only when
 * at least one is checked; otherwise it just shows a toast. After a removal the activity leaves
 * selection mode.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.ArrayList;

class CollectActionClickListener implements View.OnClickListener {
    final ChildCareCollectActivity activity;
    CollectActionClickListener(ChildCareCollectActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottombar_selectlayout:
                // The checkbox still shows its old state at this point, so a checked box means
                // "deselect all". The toggle() below then brings it in line with the new state.
                if (activity.selectAllCheckBox.isChecked()) {
                    activity.collectAdapter.selectAll(false);
                    activity.setAllItemsChecked(false);
                } else {
                    activity.collectAdapter.selectAll(true);
                    activity.setAllItemsChecked(true);
                }
                activity.selectAllCheckBox.toggle();
                break;
            case R.id.iv_bottombar_selectall: // 取消收藏
                // getCheckedItems gives [0] the checked items and [1] their ids as a string. An
                // empty id string means nothing is checked.
                Object[] checked = activity.collectAdapter.getCheckedItems();
                if (!StringUtil.isEmpty(checked[1].toString())) {
                    ArrayList list = (ArrayList) checked[0];
                    // Compares the rows left after removal with pageLimit. For example, with 25
                    // items, 10 checked and pageLimit 20, 15 < 20 passes null. With 40 items and
                    // 10 checked, 30 is not below 20, so the checked list is passed.
                    if (activity.collectAdapter.getItems().size() - list.size() < activity.pageLimit) {
                        activity.deleteArticles(checked[1].toString(), null);
                    } else {
                        activity.deleteArticles(checked[1].toString(), list);
                    }
                    // Runs right after deleteArticles is called, whichever argument was passed.
                    activity.resetSelectionMode();
                } else {
                    AppUtil.showShortToast(activity._context, "请您至少选择一项");
                }
                break;
        }
    }

} // End class CollectActionClickListener
