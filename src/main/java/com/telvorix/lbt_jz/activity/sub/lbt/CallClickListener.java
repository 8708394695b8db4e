package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvorix.lbt_jz.R;

/**
 * Click handler for the about dialog's phone number. It closes the dialog and opens the dialer
 * with R.string.phonenum.
 */
class CallClickListener implements View.OnClickListener {
    final AboutClickListener owner;

    CallClickListener(AboutClickListener aboutclicklistener) {
        owner = aboutclicklistener;
    }

    @Override
    public void onClick(View view) {
        owner.activity.dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.activity.getString(R.string.phonenum)));
        owner.activity._context.startActivity(intent);
    }
}
