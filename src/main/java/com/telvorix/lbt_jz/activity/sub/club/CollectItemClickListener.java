/*
 * Handles taps on the favourites list. In selection mode a tap flips the item's checked flag in
 * both the list row and the adapter's checked map, keyed by the bean id, and then syncs the
 * select-all box. Outside selection mode it opens the article's web URL in WebViewActivity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.ChildCareBean;

class CollectItemClickListener implements AdapterView.OnItemClickListener {
    final ChildCareCollectActivity activity;
    CollectItemClickListener(ChildCareCollectActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Object objData = parent.getItemAtPosition(position);
        ChildCareBean data = (ChildCareBean) objData;
        if (activity.collectAdapter.isSelectMode()) { // 是否为选择模式
            // The map value is unboxed, so an id missing from the map throws NullPointerException.
            // Every listed id must therefore be in the map before selection mode starts.
            if ((Boolean) activity.collectAdapter.getCheckedMap().get(data.getId())) {
                activity.setItemChecked(position, false);
                activity.collectAdapter.getCheckedMap().put(data.getId(), false);
            } else {
                activity.setItemChecked(position, true);
                activity.collectAdapter.getCheckedMap().put(data.getId(), true);
            }
            // Rechecked after every tap so select-all stays ticked only while all items are
            // checked. Unchecking any one item clears it.
            if (activity.collectAdapter.isAllChecked()) {
                activity.selectAllCheckBox.setChecked(true);
            } else {
                activity.selectAllCheckBox.setChecked(false);
            }
        } else {
            String url = data.getWebURL();
            Intent intent = new Intent(activity._context, WebViewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("ModuleName", "育儿宝典");
            activity.startActivity(intent);
            activity.animNext();
        }
    }

} // End class CollectItemClickListener
