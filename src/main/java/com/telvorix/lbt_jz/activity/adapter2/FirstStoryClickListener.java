/*
 * Opens BedTimeStoryDetailActivity for the story in the first card slot of a
 * BedTimeStoryGroupAdapter row, passing the story as a serializable extra under "bean". The intent
 * is built with the context given at construction, but it is started through the adapter's
 * context.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryDetailActivity;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialBean;

class FirstStoryClickListener implements View.OnClickListener {
    private final Context context;
    /**
     * Captured when the row is bound, so a click opens the story shown at that time.
     */
    private final CStorySpecialBean bean;
    final BedTimeStoryGroupAdapter adapter;

    FirstStoryClickListener(BedTimeStoryGroupAdapter bedTimeStoryGroupAdapter, Context context, CStorySpecialBean bean) {
        this.adapter = bedTimeStoryGroupAdapter;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.context, BedTimeStoryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", this.bean);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
