/*
 * Opens CopyOfMyFlowerActivity from the detail screen with the app's forward transition, then
 * dismisses the dialog the button belongs to.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.club.CopyOfMyFlowerActivity;

class MyFlowerClickListener implements View.OnClickListener {
    final StatueDetailActivity StatueDetailActivity;
    private final Dialog dialog;

    MyFlowerClickListener(StatueDetailActivity StatueDetailActivity, Dialog dialog) {
        this.StatueDetailActivity = StatueDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(StatueDetailActivity._context, CopyOfMyFlowerActivity.class);
        StatueDetailActivity.startActivity(intent);
        ((BaseBussActivity) StatueDetailActivity._context).animNext();
        dialog.dismiss();
    }

}
