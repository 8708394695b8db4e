package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

import java.util.ArrayList;

/**
 * Opens the English detail screen for the tapped row and passes the whole list along.
 */
class EnglishItemClickListener implements AdapterView.OnItemClickListener
{
    final ChildrenFairylandEnglishActivity activity;
    
    EnglishItemClickListener(final ChildrenFairylandEnglishActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final C_ParentingVideoBean c_ParentingVideoBean = (C_ParentingVideoBean)adapterView.getItemAtPosition(n);
        final Intent intent = new Intent(this.activity._context, ChildrenFairylandEnglishDetailActivity.class);
        final Bundle extras = new Bundle();
        // The detail screen reads these extras by the keys "bean", "index" and "allList", so the
        // keys must match there.
        extras.putSerializable("bean", c_ParentingVideoBean);
        // The list's refresh header takes position 0, so item i sits at position i + 1.
        extras.putInt("index", n - 1);
        // The cast needs getItems() to return an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        extras.putSerializable("allList", (ArrayList)this.activity.adapter.getItems());
        intent.putExtras(extras);
        this.activity.startActivity(intent);
        this.activity.animNext();
    }
}
