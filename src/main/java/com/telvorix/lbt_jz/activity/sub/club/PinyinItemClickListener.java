/*
 * Opens the pinyin detail screen for the tapped row. It passes the row's bean, its zero-based
 * index and the adapter's whole item list as bundle extras, which gives the detail screen the list
 * around the chosen item. After starting the activity it calls animNext.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

import java.util.ArrayList;

class PinyinItemClickListener implements AdapterView.OnItemClickListener
{
    final ChildrenFairylandPinyinActivity activity;
    
    PinyinItemClickListener(final ChildrenFairylandPinyinActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The raw position goes to getItemAtPosition, which counts the header too; the index extra
        // drops the header. For example, a tap at position 1 reads the first bean and stores index
        // 0.
        final C_ParentingVideoBean c_ParentingVideoBean = (C_ParentingVideoBean)adapterView.getItemAtPosition(n);
        final Intent intent = new Intent(this.activity._context, ChildrenFairylandPinyinDetailActivity.class);
        final Bundle extras = new Bundle();
        extras.putSerializable("bean", c_ParentingVideoBean);
        // The list's refresh header takes position 0, so item i sits at position i + 1.
        extras.putInt("index", n - 1);
        // getItems() must return an ArrayList at runtime, or this cast throws ClassCastException.
        extras.putSerializable("allList", (ArrayList)this.activity.adapter.getItems());
        intent.putExtras(extras);
        this.activity.startActivity(intent);
        this.activity.animNext();
    }
}
