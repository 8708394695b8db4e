/*
 * Dispatches title-bar clicks on SmsManageActivity by view id. The right button opens
 * SMSSendActivity with a ModuleName extra and the forward transition. The level-one second button
 * opens a context menu, and any other id is ignored.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.content.Intent;
import android.view.View;

import com.telvorix.lbt_jz.R;

class SmsManageClickListener implements View.OnClickListener {
    final SmsManageActivity SmsManageActivity;

    SmsManageClickListener(SmsManageActivity SmsManageActivity) {
        this.SmsManageActivity = SmsManageActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_right:
                Intent intent = new Intent(SmsManageActivity._context, SMSSendActivity.class);
                intent.putExtra("ModuleName", "短信发送");
                SmsManageActivity.startActivity(intent);
                SmsManageActivity.animNext();
                break;
            case R.id.btn_title_level_one_btn2:
                // openContextMenu shows a menu only for a view that was registered for one with
                // registerForContextMenu.
                SmsManageActivity.openContextMenu(v);
                break;
            default:
                break;
        }
    }
}
