/*
 * Receives countdown ticks on the handler's thread and writes each tick's "mile" text into
 * countdownText. A message with what 2 also re-enables the get-code button and hides the
 * countdown.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class FindPassWordCountdownHandler extends Handler {
    final FindPassWordActivity activity;

    FindPassWordCountdownHandler(FindPassWordActivity findpasswordactivity) {
        this.activity = findpasswordactivity;
    }

	@Override
	public void handleMessage(Message msg) {
		Bundle data = msg.getData();
		//计时结束时，恢复获取验证码按钮并隐藏倒计时
		if(msg.what == 2){
			activity.setGetCodeEnabled(true);
			activity.countdownText.setVisibility(View.INVISIBLE);
		}
		// This runs for every message, including what 2, so the label text is still set after it
		// has been hidden.
		activity.countdownText.setText(data.getString("mile"));
	}
}
