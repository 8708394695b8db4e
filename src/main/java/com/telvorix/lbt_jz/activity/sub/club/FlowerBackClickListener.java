/*
 * Back control for the flower web page. It steps back in the web view's history when there is
 * history and a page URL is set; otherwise it closes the activity.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.view.View;

import com.telvorix.lbt_jz.util.StringUtil;

class FlowerBackClickListener implements View.OnClickListener
{
    final CopyOfMyFlowerActivity activity;
    
    FlowerBackClickListener(final CopyOfMyFlowerActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // When pageUrl is empty the screen closes even if the web view has history to go back to.
        if (this.activity.webView.canGoBack() && !StringUtil.isEmpty(this.activity.pageUrl)) {
            this.activity.webView.goBack();
        }
        else {
            this.activity.finish();
        }
    }
}
