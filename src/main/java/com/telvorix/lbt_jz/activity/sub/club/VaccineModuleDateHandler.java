/*
 * Applies the result of a birthday change on the UI side. On what 1000 it checks the returned date
 * with isVaccinable, then updates the age and saves the date to studentDao and loginUserBean. It
 * also restarts the countdown and moves the tab indicator to the tab whose title matches the new
 * age label. On what 1001 it shows a failure toast.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.util.AppUtil;

/**
 * 设置生日结果处理器
 */
class VaccineModuleDateHandler extends Handler {
	
	final VaccineModuleActivity activity;
	
	VaccineModuleDateHandler(VaccineModuleActivity activity) {
	    this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
			case 1000:
				Bundle bundle = msg.getData();
				if (bundle != null) {
					String date = bundle.getString("date");
					try {
						if (activity.isVaccinable(date)) {
							activity.updateAge(date);
							String label = activity.getAgeLabel();
							activity.studentDao.updateBirthday(activity.loginUserBean.getiCurrStuId(), date);
							activity.loginUserBean.setvBirthday(date);
							// The countdown thread starts only after setvBirthday, so it reads the
							// new birthday.
							new VaccineCountdownThread(activity).start();

							for (int i = 0; i < activity.tabTitles.length; i++) {
								if (activity.tabTitles[i].equals(label)) {
									activity.currentTabIndex = i;
								}
								activity.tabIndicator.setCurrentTab(activity.currentTabIndex);
							}
						} else {
							AppUtil.showShortToast(activity._context, "无效年龄，只允许设置年龄为0-6岁幼儿，请重新设置");
						}
					} catch (Exception e) {
						// Any exception raised while the age or tab is being updated ends in this
						// toast, not a crash.
						AppUtil.showShortToast(activity._context, "设置年龄出错");
					}
				}
				break;
			case 1001:
				AppUtil.showShortToast(activity._context, "修改失败");
				break;
		}
		// The HUD is dismissed for every message, whatever its what value.
		activity.progressHUD.dismiss();
	}
}
