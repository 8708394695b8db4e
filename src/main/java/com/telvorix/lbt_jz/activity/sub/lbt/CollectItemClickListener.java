/*
 * Opens the detail screen for a tapped collected item, passing the item as a serializable extra
 * under the key "bean".
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.activity.sub.club.FinderDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.DiscoverData;

class CollectItemClickListener implements AdapterView.OnItemClickListener {
    final MyCollectActivity activity;

    CollectItemClickListener(MyCollectActivity mycollectactivity) {
        activity = mycollectactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        Object item = adapterview.getItemAtPosition(position);
        // A null item does nothing. A non-null item is cast to DiscoverData, so the adapter behind
        // this list has to supply that type.
        if (item != null) {
            DiscoverData bean = (DiscoverData) item;
            Intent intent = new Intent(activity._context, FinderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
