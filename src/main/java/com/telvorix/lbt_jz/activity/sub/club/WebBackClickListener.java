/*
 * Back button on the module web screen: with web history and an empty type it steps back one page;
 * otherwise it finishes with RESULT_OK and an empty Intent.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.util.StringUtil;

/**
 * <p>返回点击事件监听器</p>
 */
class WebBackClickListener implements android.view.View.OnClickListener {
    final SchoolModuleWebActivity activity;

    WebBackClickListener(SchoolModuleWebActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A non-empty type always closes the screen, even when the web view could go back.
        if(activity.webView.canGoBack() && StringUtil.isEmpty(activity.type)){
            activity.webView.goBack();
        }else{
            Intent i = new Intent();
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        }
    }
}
