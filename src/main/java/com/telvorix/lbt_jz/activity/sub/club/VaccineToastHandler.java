/*
 * Applies the result of a reminder save or delete on the UI side. On what 1000 the "bean" string
 * holds the reminder hours. When it is empty, warnTime is cleared, the switch is turned off and
 * the period row hidden. Otherwise it is parsed into warnTime, the switch is turned on and the
 * period label set. On what 1001 it shows a failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * 提醒界面加载线程回调处理器
 */
class VaccineToastHandler extends Handler {
	
	final VaccineToastActivity activity;

	VaccineToastHandler(VaccineToastActivity activity) {
	    this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
			case 1000:
				Bundle bundle = msg.getData();
				if (bundle != null) {
					
					String bean = bundle.getString("bean");
					// After a delete VaccineToastThread stores null under "bean"; after a save it
					// stores the hours as text, such as "48".
					if (StringUtil.isEmpty(bean)) {
						activity.warnTime = null;
						activity.reminderSwitch.setChecked(false);
						activity.reminderLayout.setVisibility(View.GONE);
					} else {
						activity.warnTime = Integer.parseInt(bean);
						activity.reminderSwitch.setChecked(true);
						activity.reminderLayout.setVisibility(View.VISIBLE);
						
						// The labels match VaccinePeriodAdapter: 48 gives "两天", 72 gives "三天", and
						// 24 or any other value gives "一天".
						switch (activity.warnTime) {
							case 24:
								activity.reminderText.setText("一天");
								break;
							case 48:
								activity.reminderText.setText("两天");
								break;
							case 72:
								activity.reminderText.setText("三天");
								break;
							default:
								activity.reminderText.setText("一天");
								break;
						}
					}
				}
				break;
			case 1001:
				AppUtil.showShortToast(activity._context, "修改失败");
				break;
		}
		// VaccineToastCheckedListener removed this listener before the request. Reattaching it
		// only after setChecked above keeps that state change from starting another request.
		activity.reminderSwitch.setOnCheckedChangeListener(activity.checkedListener);
		activity.progressHUD.dismiss();
	}
}
