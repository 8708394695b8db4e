/*
 * Closes the dialog held by the owner's activity, then opens the URL from the url_website string
 * resource with a VIEW intent and lets the system choose the app.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvorix.lbt_jz.R;

class OpenLinkClickListener implements View.OnClickListener {
    final AboutClickListener owner;

    OpenLinkClickListener(AboutClickListener aboutclicklistener) {
        owner = aboutclicklistener;
    }

    @Override
    public void onClick(View view) {
        owner.activity.dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.activity.getString(R.string.url_website)));
        owner.activity._context.startActivity(intent);
    }
}
