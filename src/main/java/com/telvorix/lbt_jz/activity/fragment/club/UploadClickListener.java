/*
 * Opens UploadActivity on any click and hides the fragment's newMessageView at the same moment,
 * whichever view was clicked.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.sub.club.UploadActivity;

class UploadClickListener implements View.OnClickListener {
    final MainSchoolFragment fragment;

    UploadClickListener(MainSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, UploadActivity.class);
        fragment.startActivity(intent);
        fragment.newMessageView.setVisibility(View.GONE);
    }
}
