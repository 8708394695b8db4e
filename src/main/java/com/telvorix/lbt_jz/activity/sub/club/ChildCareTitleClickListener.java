/*
 * Handles the two title-bar buttons of the child-care screen. The first opens the search screen
 * for a result and closes the filter panel. The second toggles the filter panel (scrollView), but
 * only once the type lists are loaded. filterPanelShown is shared with the back and item
 * listeners; here true means the panel is hidden and the next tap shows it.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

class ChildCareTitleClickListener implements View.OnClickListener {
    final ChildCareActivity activity;
    ChildCareTitleClickListener(ChildCareActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_level_one_btn1:
                // 搜索
                Intent intent0 = new Intent(activity._context,
                        ChildCareSeachActivity.class);
                intent0.putExtra("ModuleName", "育儿宝典");
                // Started for a result with request code 1. The panel is closed as well, so it is
                // hidden when this screen comes back.
                activity.startActivityForResult(intent0, 1);
                activity.animNext();
                activity.scrollView.setVisibility(View.GONE);
                activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                activity.filterPanelShown = true;
                break;
            case R.id.btn_title_level_one_btn2:
                // 选项卡
                if (activity.typesLoaded) {
                    // The flag flips on each tap: true shows the panel and stores false, and false
                    // hides it and stores true.
                    if (activity.filterPanelShown) {
                        activity.scrollView.setVisibility(View.VISIBLE);
                        activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                        activity.filterPanelShown = false;
                    } else {
                        activity.scrollView.setVisibility(View.GONE);
                        activity.btnTitle2.setBackgroundResource(R.drawable.arrow_down);
                        activity.filterPanelShown = true;
                    }
                } else {
                    AppUtil.showShortToast(activity._context,
                            "正在加载,请稍后...");
                }
                break;
        }
    }

} // End class ChildCareTitleClickListener
