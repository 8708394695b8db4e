/*
 * Opens a web view for a tapped membership info row, passing the row's URL under "URL" and its
 * module name under "ModuleName".
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.lbt.VipInfoBean;

class VipItemClickListener implements AdapterView.OnItemClickListener {
    final MyVIPActivity activity;

    VipItemClickListener(MyVIPActivity myvipactivity) {
        activity = myvipactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int index, long id) {
        // The tapped item is cast to VipInfoBean directly, so the adapter has to hold that type.
        // getInfoUrl is passed through as returned.
        VipInfoBean vipInfoBean = (VipInfoBean) adapterview.getItemAtPosition(index);
        String url = vipInfoBean.getInfoUrl();
        Intent intent = new Intent(activity._context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("ModuleName", vipInfoBean.getModuleName());
        activity.startActivity(intent);
        activity.animNext();
    }
}
