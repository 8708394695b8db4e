/*
 * Routes clicks on the module-detail screen. The action view opens CommendInputActivity to comment
 * on the current detail. The title-bar right button shares the detail's URL, title, description
 * and logo, and ShareActionListener receives the share outcome.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.lbt.CommendInputActivity;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class ModuleDetailClickListener implements android.view.View.OnClickListener {
    final SchoolModuleDetailActivity activity;

    ModuleDetailClickListener(SchoolModuleDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action: //评论
            {
                Intent intent = new Intent(activity._context, CommendInputActivity.class);
                // An empty category sends catflag 0; otherwise the category is parsed, so "3"
                // gives 3. A non-numeric category would throw NumberFormatException.
                if(!StringUtil.isEmpty(activity.category)) {
                    intent.putExtra("catflag", Integer.parseInt(activity.category));
                }else{
                    intent.putExtra("catflag", 0);
                }
                intent.putExtra("target", activity.detailId);
                // Request code 100 marks the result that comes back from the comment screen.
                activity.startActivityForResult(intent, 100);
                break;
            }
            case R.id.btn_title_right: //分享功能
            {
                AppUtil.shareContent(activity._context, activity.shareUrl, activity.detailTitle, activity.detailDesc, activity.detailLogo, null, new ShareActionListener(this));
                break;
            }
        }
    }
}
