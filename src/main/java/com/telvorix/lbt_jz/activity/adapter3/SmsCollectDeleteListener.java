/*
 * On a row's delete tap, opens a confirm dialog, stores it in adapter.dialog so the confirm step
 * can dismiss it, and closes the swipe layout. The tapped button is passed on because its tag
 * holds the item.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.view.View;

import com.telvorix.lbt_jz.component.swipeListView.SwipeLayout;
import com.telvorix.lbt_jz.util.AppUtil;

class SmsCollectDeleteListener implements View.OnClickListener {

  private final SwipeLayout swipeLayout;
  final SmsCollectAdapter adapter;

  SmsCollectDeleteListener(SmsCollectAdapter adapter, SwipeLayout swipeLayout) {
    this.adapter = adapter;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public void onClick(View v) {
    adapter.dialog = AppUtil.showConfirmDialog(
        adapter.context,
        "删除",
        "确定删除？",
        new SmsDeleteConfirmListener(this, v),
        true,
        false
    );
    swipeLayout.close();
  }
}
