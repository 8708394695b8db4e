/*
 * Handles four controls on the finder detail screen. The first title button calls
 * updateCollectStatus. The comment bar opens CommendInputActivity, and the bottom layout opens
 * FinderDetailCommentActivity. The second title button shares a link to the item. The discover
 * data goes to the two screens as a Serializable extra, under "commentbean" for the input screen
 * and under "bean" for the comment list. Share results come back to a FinderShareListener that
 * holds this listener.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.sub.lbt.CommendInputActivity;
import com.telvorix.lbt_jz.common.Constants;
import com.telvorix.lbt_jz.util.AppUtil;

class FinderDetailClickListener implements View.OnClickListener
{
    final FinderDetailActivity activity;
    
    FinderDetailClickListener(final FinderDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.btn_title_level_one_btn1: {
                this.activity.updateCollectStatus();
                break;
            }
            case R.id.rl_comment_bar: {
                final Intent intent = new Intent(this.activity._context, CommendInputActivity.class);
                final Bundle extras = new Bundle();
                extras.putSerializable("commentbean", this.activity.discoverData);
                intent.putExtras(extras);
                // Along with the bean, the input screen receives type "0" as a string extra and
                // level 1 as an int extra.
                intent.putExtra("type", "0");
                intent.putExtra("level", 1);
                this.activity.startActivity(intent);
                break;
            }
            case R.id.ll_bottom_layout: {
                final Intent intent2 = new Intent(this.activity._context, FinderDetailCommentActivity.class);
                final Bundle extras2 = new Bundle();
                extras2.putSerializable("bean", this.activity.discoverData);
                intent2.putExtras(extras2);
                this.activity.startActivity(intent2);
                break;
            }
            case R.id.btn_title_level_one_btn2: {
                // The link is OTHER_URL5 plus /discover/detailShare.do, with the item's ptype and
                // id as query values; for example, ptype 2 and id 15 end the link with
                // ?type=2&id=15.
                final StringBuilder append = new StringBuilder(String.valueOf(Constants.OTHER_URL5)).append("/discover/detailShare.do?").append("type=").append(this.activity.discoverData.getPtype()).append("&id=").append(this.activity.discoverData.getId());
                // The image argument is the first entry of getImg(), or an empty string when that
                // list is null or empty.
                AppUtil.shareContent(this.activity._context, append.toString(), this.activity.discoverData.getTitle(), null, (this.activity.discoverData.getImg() != null && this.activity.discoverData.getImg().size() > 0) ? (String)this.activity.discoverData.getImg().get(0) : "", null, new FinderShareListener(this));
                break;
            }
        }
    }
}
