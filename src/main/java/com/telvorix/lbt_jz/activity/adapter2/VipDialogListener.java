/*
 * Handles the button of the no-permission image dialog. It starts MyVIPActivity from the photo
 * adapter's context, plays the activity's next-screen animation and dismisses the dialog stored on
 * the adapter.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.activity.sub.lbt.MyVIPActivity;

class VipDialogListener implements View.OnClickListener {
    final PhotoItemClickListener parent;

    VipDialogListener(PhotoItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.owner.context, MyVIPActivity.class);
        parent.owner.context.startActivity(intent);
        ((BaseBussActivity) parent.owner.context).animNext();
        // This dismisses the dialog that PhotoItemClickListener saved on the adapter when it
        // created this listener.
        parent.owner.dialog.dismiss();
    }
}
