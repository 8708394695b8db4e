/*
 * Shows the days left until the next vaccine dose in the activity's titleView when a what 1000
 * message with data arrives; other messages change nothing.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Handler;
import android.os.Message;

/**
 * 疫苗接种倒计时数据处理器
 */
class VaccineCountdownHandler extends Handler {
	
	final VaccineModuleActivity activity;
	
	VaccineCountdownHandler(VaccineModuleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		if (msg.what == 1000 && msg.getData() != null) {
			// The count arrives as a double; the int cast truncates, so 3.0 shows as 3.
			int result = (int) msg.getData().getDouble("count");
			activity.titleView.setText("距离下一剂次疫苗还有" + result + "天");
		}
	}
}
