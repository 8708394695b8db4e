/*
 * Handles taps on the two rows of the about screen by opening a confirmation dialog whose confirm
 * action is a separate listener. The dialog is stored on the activity's dialog field.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

class AboutClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.aboutFirst:
                // The phone number text comes from a string resource, and CallClickListener
                // receives this listener as its owner.
                activity.dialog = AppUtil.showConfirmDialog(activity, "提示信息",
                        "拨打：" + activity.getString(R.string.phonenum), new CallClickListener(this), true, false);
                break;
            case R.id.aboutSecond:
                activity.dialog = AppUtil.showConfirmDialog(activity, "提示信息",
                        "即将访问：\n" + activity.getString(R.string.official), new OpenLinkClickListener(this), true, false);
                break;

            default:
                break;
        }
    }
}
