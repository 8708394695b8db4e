/*
 * On click in SmsReceiveInfoActivity, shows a confirm dialog with a fixed title whose body is the
 * sms_receive_explain string resource.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.AppUtil;

class ExplainClickListener implements View.OnClickListener {
    final SmsReceiveInfoActivity ReceiveInfoActivity;

    ExplainClickListener(SmsReceiveInfoActivity ReceiveInfoActivity) {
        this.ReceiveInfoActivity = ReceiveInfoActivity;
    }

    @Override
    public void onClick(View v) {
        AppUtil.showConfirmDialog(ReceiveInfoActivity, "说明", ReceiveInfoActivity.getString(R.string.sms_receive_explain), null, false,
                true);
    }
}
