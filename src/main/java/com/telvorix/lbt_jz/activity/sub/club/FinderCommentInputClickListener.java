/*
 * Opens the comment input screen when the comment bar is tapped. It passes the current discover
 * item under "commentbean", a type of "0" and a level of 1. Taps on any other view id are ignored.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.lbt.CommendInputActivity;

class FinderCommentInputClickListener implements View.OnClickListener {
    final FinderDetailCommentActivity activity;

    FinderCommentInputClickListener(FinderDetailCommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_bar_layout:
                Intent intent = new Intent(activity._context, CommendInputActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("commentbean", activity.discoverData);
                intent.putExtras(bundle);
                // type is a String extra and level an int extra, so the receiving screen must read
                // them with getStringExtra and getIntExtra respectively.
                intent.putExtra("type", "0");
                intent.putExtra("level", 1);
                activity.startActivity(intent);
                break;
        }
    }
}
