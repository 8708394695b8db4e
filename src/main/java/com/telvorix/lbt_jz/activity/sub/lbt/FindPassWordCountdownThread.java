/*
 * Background ticker that posts one message per second to the activity's passwordResetHelper,
 * counting down from "60s" while activity.active stays true.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.os.Bundle;
import android.os.Message;

class FindPassWordCountdownThread extends Thread {
	final FindPassWordActivity activity;

	FindPassWordCountdownThread(FindPassWordActivity findpasswordactivity) {
		this.activity = findpasswordactivity;
	}

	@Override
	public void run() {
		int i = 60;
		// Clearing activity.active stops the loop at its next check. Left set, the loop sends 61
		// messages, for i from 60 down to 0, and only the i == 1 message carries what 2.
		while (i >= 0 && i <= 60 && activity.active) {
			Message message = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("mile", i + "s");
			message.setData(bundle);
			if (i == 1) {
				// 当计时为1时，即倒计时结束时发送特殊消息
				message.what = 2;
			} else {
				message.what = 1;
			}
			activity.passwordResetHelper.sendMessage(message);
			try {
				sleep(1000L);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
			}

			i--;
		}
	}
}
